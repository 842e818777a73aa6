/*
 * Defines a four-stage crop block (ages 0 to 3) that grows on random ticks and can be picked by
 * hand once mature. Picking drops one or two items and sets the age back to 1, so the crop grows
 * again. The age property declared here is returned by the property getter, the max-age getter and
 * the state builder, so the parent's age helpers all read and write the same 0 to 3 range.
 */
package cn.velneza.chive;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ChiveCropBlock extends class_2302 {

  private static final int MAX_AGE = 3;
  /**
   * Inclusive range 0 to MAX_AGE, which gives four growth stages.
   */
  private static final class_2758 AGE = class_2758.method_11867("age", 0, MAX_AGE);

  public ChiveCropBlock(class_4970.class_2251 settings) {
    super(settings);
  }

  @Override
  protected class_2758 method_9824() {
    return AGE;
  }

  @Override
  public int method_9827() {
    return MAX_AGE;
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    builder.method_11667(AGE);
  }

  @Override
  protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
    // Only these three floor checks allow the crop; any other block underneath returns false.
    return floor.method_27852(class_2246.field_10362)
        || floor.method_26164(class_3481.field_29822)
        || floor.method_27852(class_2246.field_10219);
  }

  @Override
  protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    // Growth needs a light level of at least 8, an age below 3 and a 28% roll on each random tick;
    // a crop at age 0 needs three successful rolls to reach age 3.
    if (world.method_22339(pos) >= 8 && method_9829(state) < MAX_AGE && random.method_43057() < 0.28f) {
      world.method_30092(pos, method_9828(method_9829(state) + 1), 2, 3);
    }
  }

  @Override
  protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
    // Picking works only when the state passes the mature check and the player's held stack is
    // empty; otherwise the pass result is returned.
    if (!method_9825(state) || !player.method_6047().method_7960()) {
      return class_1269.field_5811;
    }
    // The drops, the age reset and the sound happen only off the client, but both sides return the
    // success result.
    if (!world.method_8608()) {
      // method_43048(2) yields 0 or 1, so one or two items drop.
      int drop = 1 + world.method_8409().method_43048(2);
      for (int i = 0; i < drop; i++) {
        class_2248.method_9577(world, pos, new class_1799(method_8389()));
      }
      // Harvesting resets the crop to age 1 so it regrows.
      world.method_30092(pos, method_9828(1), 2, 3);
      // The random factor spreads the pitch between 0.9 and 1.1.
      world.method_8396(null, pos, ModSounds.CHIVE_HARVEST, class_3419.field_15245, 1.0f,
          0.9f + world.method_8409().method_43057() * 0.2f);
    }
    return class_1269.field_5812;
  }

  /**
   * The block itself is returned here, so the item bound to this block is the one that plants it.
   */
  @Override
  protected class_1935 method_9832() {
    return this;
  }

  @Override
  public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
    return new class_1799(method_8389());
  }
}
