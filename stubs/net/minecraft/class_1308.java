// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
  protected final class_1355 field_6201 = new class_1355();
  public final class_1408 navigation = new class_1408(this);
  public boolean aiDisabled;
  private class_1309 target;

  public class_1308(class_1937 world) { super(world); }

  public class_1309 method_5968() { return target; }
  public void method_5980(class_1309 target) { this.target = target; }
  public boolean method_5987() { return aiDisabled; }
  public class_1355 goals() { return field_6201; }

  /** The goals run, the velocity and gravity move the mob, then its navigation walks. */
  @Override public void tick() {
    field_6201.tick();
    super.tick();
    navigation.tick();
  }
}
