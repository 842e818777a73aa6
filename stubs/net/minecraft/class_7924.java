// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
  /**
   * Named item_group here, while Minecraft names this registry creative_mode_tab.
   */
  public static final class_5321<class_2378<class_1761>> field_44688 = of("item_group");
  public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature");
  public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");

  private static <T> class_5321<class_2378<T>> of(String path) {
    return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
  }
}
