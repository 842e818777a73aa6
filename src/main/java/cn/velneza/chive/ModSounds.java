package cn.velneza.chive;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/** Sound events for chive harvesting and the chive bundle block. */
public final class ModSounds {

  /**
   * These fields register as soon as the class initializes, so whichever class first touches
   * ModSounds triggers registration.
   */
  public static final class_3414 CHIVE_HARVEST = register("chive.harvest");
  public static final class_3414 BUNDLE_BREAK = register("chive_bundle.break");
  public static final class_3414 BUNDLE_STEP = register("chive_bundle.step");
  public static final class_3414 BUNDLE_PLACE = register("chive_bundle.place");
  public static final class_3414 BUNDLE_HIT = register("chive_bundle.hit");
  public static final class_3414 BUNDLE_FALL = register("chive_bundle.fall");

  /** Forces class init so the field initializers above run on mod load. */
  public static void register() {}

  private static class_3414 register(String path) {
    class_2960 id = class_2960.method_60655(ChiveMod.MOD_ID, path);
    // Each sound event's id equals its registry key, and its range is variable.
    return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
  }

  private ModSounds() {}
}
