package cn.velneza.chive;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Adds the chive patch placed feature to a few vanilla biomes at the
 * vegetal decoration generation step.
 */
public final class ModWorldGen {

  public static void register() {
    class_2378.method_10230(class_7923.field_41144, ChiveMod.id("chive_patch"), new ChivePatchFeature());
    // Add the placed-feature to vanilla biomes via Fabric API.
    BiomeModifications.addFeature(
        BiomeSelectors.includeByKey(
            class_1972.field_9451,
            class_1972.field_9455,
            class_1972.field_9409,
            class_1972.field_9412,
            class_1972.field_9475),
        class_2893.class_2895.field_13178,
        CHIVE_PATCH_PLACED);
  }

  /** Placed-feature key for the chive patch. */
  public static final class_5321<class_6796> CHIVE_PATCH_PLACED =
      class_5321.method_29179(
          class_7924.field_41245,
          ChiveMod.id("chive_patch_placed"));

  private ModWorldGen() {}
}
