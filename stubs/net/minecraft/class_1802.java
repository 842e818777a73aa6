// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
  public static final class_1792 field_8574 = item(), field_8436 = item(), field_8150 = item();
  public static final class_1792 field_8725 = item(), field_8601 = item(), field_8687 = item();

  private static class_1792 item() { return new class_1792(new class_1792.class_1793()); }
}
