// Stand-in for Minecraft's Blocks.
package net.minecraft;

public final class class_2246 {
  public static final class_2248 AIR = block(), DIRT = block(), STONE = block();
  public static final class_2248 field_10219 = block(), field_10362 = block();
  public static final class_2362 field_10495 = new class_2362(AIR, class_4970.class_2251.method_9637().method_9618());

  private static class_2248 block() { return new class_2248(class_4970.class_2251.method_9637()); }
}
