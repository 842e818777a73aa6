// Stand-in for Minecraft's BiomeKeys.
package net.minecraft;

public final class class_1972 {
  public static final class_5321<class_1959> field_9451 = of("plains"), field_9455 = of("biome_9455"),
      field_9409 = of("biome_9409"), field_9412 = of("biome_9412"), field_9475 = of("biome_9475");

  private static class_5321<class_1959> of(String path) {
    return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
  }
}
