/*
 * Registers three potion entries that each wrap a single Smoky effect instance. The registry
 * references are stored for use by the brewing recipes and the creative tab.
 */
package cn.velneza.chive;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Smoky (and its variants) as brewing-stand potions. The brewing recipes are added in
 * {@link ModBrewing}.
 */
public final class ModPotions {

  public static class_6880<class_1842> SMOKY;
  public static class_6880<class_1842> LONG_SMOKY;
  public static class_6880<class_1842> STRONG_SMOKY;

  public static void register() {
    // Durations are in ticks at 20 per second, so 90 * 20 gives 1800 ticks at amplifier 0.
    SMOKY = class_2378.method_47985(
        class_7923.field_41179,
        ChiveMod.id("smoky"),
        new class_1842(
            "smoky",
            new class_1293(ModEffects.SMOKY, 90 * 20, 0)));

    // 240 * 20 gives 4800 ticks, still at amplifier 0.
    LONG_SMOKY = class_2378.method_47985(
        class_7923.field_41179,
        ChiveMod.id("long_smoky"),
        new class_1842(
            "long_smoky",
            new class_1293(ModEffects.SMOKY, 240 * 20, 0)));

    // Amplifier 1 means level II, and 60 * 20 gives 1200 ticks.
    STRONG_SMOKY = class_2378.method_47985(
        class_7923.field_41179,
        ChiveMod.id("strong_smoky"),
        new class_1842(
            "strong_smoky",
            new class_1293(ModEffects.SMOKY, 60 * 20, 1)));
  }

  private ModPotions() {}
}
