// Stand-in for Minecraft's IntProperty.
package net.minecraft;

public record class_2758(String name, int min, int max) {
  /**
   * No range check here; Minecraft throws when min is negative or max is not above min.
   */
  public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
}
