package cn.velneza.chive;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public final class ModItems {

  public static class_1792 CHIVE;
  public static class_1792 GRILLED_CHIVE;

  /** Chive bundle item. Visible in the creative tab. */
  public static class_1792 CHIVE_BUNDLE;

  /**
   * Chive Dumplings, raw and cooked, in registration order.
   *
   * <p>Each dumpling carries Smoky for 1200 ticks @ 0 after eating — same as a chive.
   * Dumpling carries Smoky on both raw and cooked variants.
   */
  public static final List<class_1792> DUMPLINGS = new ArrayList<>();

  /** Fill color per dumpling item. Layer 1 (fill) is tinted by this via a client-only
      color provider registered in {@code ChiveModClient}; layer 0 (dough)
      stays untinted so the dough looks identical across fill types. */
  public static final Map<class_1792, Integer> DUMPLING_FILL_COLORS = new IdentityHashMap<>();

  /**
   * 1200 ticks is 60 seconds at 20 ticks per second; the grilled value of 600 is 30 seconds.
   */
  static final int SMOKY_EFFECT_TICKS = 1200;
  static final int GRILLED_SMOKY_EFFECT_TICKS = 600;

  /**
   * The food builders read ModEffects.SMOKY when this class initializes, so ModEffects.register
   * must run before ModItems is first touched.
   */
  static final class_4174 CHIVE_FOOD = new class_4174.class_4175()
      .method_19238(1)
      .method_19237(0.6f)
      .method_19239(new class_1293(ModEffects.SMOKY, SMOKY_EFFECT_TICKS, 0), 1.0f)
      .method_19242();

  static final class_4174 GRILLED_CHIVE_FOOD = new class_4174.class_4175()
      .method_19238(2)
      .method_19237(0.8f)
      .method_19239(new class_1293(ModEffects.SMOKY, GRILLED_SMOKY_EFFECT_TICKS, 0), 1.0f)
      .method_19242();

  public static void register() {
    // The chive is a block item for the crop, so using it plants the crop, and it is also edible.
    CHIVE = register(
        "chive",
        new class_1747(ModBlocks.CHIVE_CROP, new class_1792.class_1793().method_19265(CHIVE_FOOD)));

    GRILLED_CHIVE = register(
        "grilled_chive",
        new class_1792(new class_1792.class_1793().method_19265(GRILLED_CHIVE_FOOD)));

    CHIVE_BUNDLE = register(
        "chive_bundle",
        new class_1747(ModBlocks.CHIVE_BUNDLE_BLOCK, new class_1792.class_1793()));

    // ---- Dumplings (raw + cooked per meat; tropical fish and pufferfish raw only) ----
    registerDumpling("pork", 0xE898A8, false);
    registerDumpling("pork", 0xB4744E, true);
    registerDumpling("beef", 0xC23D3D, false);
    registerDumpling("beef", 0x8A5232, true);
    registerDumpling("chicken", 0xF2BCAC, false);
    registerDumpling("chicken", 0xC8905A, true);
    registerDumpling("mutton", 0xCF7078, false);
    registerDumpling("mutton", 0xA06A44, true);
    registerDumpling("rabbit", 0xD99A9A, false);
    registerDumpling("rabbit", 0xB07E58, true);
    registerDumpling("cod", 0xF0CFC8, false);
    registerDumpling("cod", 0xD9A85F, true);
    registerDumpling("salmon", 0xE87F55, false);
    registerDumpling("salmon", 0xC77A44, true);
    registerDumpling("tropical_fish", 0xE0783C, false);
    registerDumpling("pufferfish", 0xC9A24A, false);
  }

  private static void registerDumpling(String meat, int fillColor, boolean cooked) {
    String prefix = cooked ? "cooked_" : "raw_";
    String path = prefix + meat + "_chive_dumpling";
    // Cooked dumplings restore 6 food and use a 1.0 saturation modifier, while raw ones restore 4
    // food and use 0.8.
    int healAmount = cooked ? 6 : 4;
    float sat = cooked ? 1.0f : 0.8f;
    class_4174 food = new class_4174.class_4175()
        .method_19238(healAmount)
        .method_19237(sat)
        .method_19239(new class_1293(ModEffects.SMOKY, SMOKY_EFFECT_TICKS, 0), 1.0f)
        .method_19242();
    class_1792 dumpling = register(path, new class_1792(new class_1792.class_1793().method_19265(food)));
    DUMPLINGS.add(dumpling);
    // The map is keyed by identity, so the tint lookup must use the exact registered item
    // instance. The fill colors are given as RGB, so the alpha byte is set to opaque.
    DUMPLING_FILL_COLORS.put(dumpling, 0xFF000000 | fillColor);
  }

  private static class_1792 register(String path, class_1792 item) {
    return class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655(ChiveMod.MOD_ID, path),
        item);
  }

  private ModItems() {}
}
