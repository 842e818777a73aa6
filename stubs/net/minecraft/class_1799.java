// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
  public static final class_1799 EMPTY = new class_1799(new class_1792(new class_1792.class_1793()), 0);
  private final class_1792 item;
  public int count;
  public class_6880<class_1842> potion;

  public class_1799(class_1935 item) { this(item, 1); }
  public class_1799(class_1935 item, int count) {
    this.item = item.method_8389();
    this.count = count;
  }
  public class_1792 method_7909() { return item; }
  /**
   * Only the count decides here; Minecraft also treats an air stack as empty.
   */
  public boolean method_7960() { return count <= 0; }
}
