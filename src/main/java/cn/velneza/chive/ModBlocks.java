/*
 * Creates the chive crop, the bundle block and a potted bundle, and registers them in the block
 * registry. Each is stored in a public static field that other classes read after register() runs,
 * and those fields stay null until then. The potted block wraps the bundle block instance, so it
 * must be created after that block is assigned.
 */
package cn.velneza.chive;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {

  public static ChiveCropBlock CHIVE_CROP;

  /** Chive bundle: chives as a single compact block. */
  public static class_2248 CHIVE_BUNDLE_BLOCK;

  /** Flower pot holding a chive bundle. */
  public static class_2362 POTTED_CHIVE_BUNDLE;

  /** Sound group for the chive bundle block. */
  private static final class_2498 BUNDLE_SOUNDS = new class_2498(
      1.0f, 1.0f,
      ModSounds.BUNDLE_BREAK,
      ModSounds.BUNDLE_STEP,
      ModSounds.BUNDLE_PLACE,
      ModSounds.BUNDLE_HIT,
      ModSounds.BUNDLE_FALL);

  public static void register() {
    CHIVE_CROP = class_2378.method_10230(
        class_7923.field_41175,
        ChiveMod.id("chive_crop"),
        new ChiveCropBlock(
            class_4970.class_2251.method_9637()
                .method_9634()
                .method_9618()
                .method_9640()
                .method_9626(class_2498.field_17580)));

    // Strength 0.6 and 0.8 with the custom sound group; that group reads ModSounds fields when
    // this class loads.
    CHIVE_BUNDLE_BLOCK = class_2378.method_10230(
        class_7923.field_41175,
        ChiveMod.id("chive_bundle"),
        new class_2248(
            class_4970.class_2251.method_9637()
                .method_9629(0.6f, 0.8f)
                .method_9626(BUNDLE_SOUNDS)));

    // Copies the settings of an existing block instead of building new ones.
    POTTED_CHIVE_BUNDLE = class_2378.method_10230(
        class_7923.field_41175,
        ChiveMod.id("potted_chive_bundle"),
        new class_2362(
            CHIVE_BUNDLE_BLOCK,
            class_4970.class_2251.method_9630(class_2246.field_10495)));
  }

  private ModBlocks() {}
}
