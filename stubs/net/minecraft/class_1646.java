// Stand-in for Minecraft's VillagerEntity.
package net.minecraft;

public class class_1646 extends class_3988 {
  private final class_3850 data;

  public class_1646(class_1937 world, class_3850 data) {
    super(world);
    this.data = data;
  }

  public class_3850 method_7231() { return data; }
  @Override protected void method_7237() {}
}
