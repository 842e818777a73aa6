/*
 * Registers the Smoky status effect and keeps the returned registry reference in SMOKY, which the
 * food and potion definitions read, so register() must run before them.
 */
package cn.velneza.chive;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModEffects {

  public static class_6880.class_6883<class_1291> SMOKY;

  public static void register() {
    SMOKY = class_2378.method_47985(
        class_7923.field_41174,
        ChiveMod.id("smoky"),
        new SmokyStatusEffect());
  }

  private ModEffects() {}
}
