package cn.velneza.chive;

import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Pushes a mob directly away from a nearby player carrying the Smoky effect.
 *
 * <ul>
 *   <li>Clears the mob's target while the threat is near.
 *   <li>Tamed mobs are not repelled.
 *   <li>Hops when the mob has been stuck on the ground for a few ticks.
 * </ul>
 */
public class SmokyRepelGoal extends class_1352 {

  private static final int SCAN_INTERVAL = 20;
  private static final double SCAN_EXTRA = 4.0;
  /** Extended radius before a threat is dropped (hysteresis on top of the base radius). */
  private static final double HYSTERESIS = 2.0;

  private static final double PUSH_SPEED = 0.18;
  /** Ticks with near-zero displacement before the mob counts as stuck. */
  private static final int STUCK_TICKS = 6;
  private static final double MOVED_ENOUGH = 0.01;
  /** Upward velocity of the hop used to get unstuck. */
  private static final double HOP_UP = 0.42;

  private final class_1308 mob;
  private int scanCountdown;
  private int stuckTicks;
  private double lastX;
  private double lastZ;
  private class_1657 threat;

  public SmokyRepelGoal(class_1308 mob) {
    this.mob = mob;
    // The random start offset staggers the 20-tick scans between mobs.
    this.scanCountdown = mob.method_59922().method_43048(SCAN_INTERVAL);
  }

  @Override
  public boolean method_6264() {
    if (mob instanceof class_1321 tamed && tamed.method_6181()) {
      return false;
    }
    this.threat = locateThreat();
    // The goal starts only when a threat is found within the threat's own radius.
    return this.threat != null;
  }

  @Override
  public boolean method_6266() {
    // Keep going while the player stays within the threat radius plus hysteresis.
    return SmokySense.stillNear(mob, this.threat, HYSTERESIS);
  }

  @Override
  public void method_6269() {
    this.stuckTicks = 0;
    this.lastX = mob.method_23317();
    this.lastZ = mob.method_23321();
    mob.method_5980(null);
    mob.method_6015(null);
    class_1937 world = mob.method_5770();
    if (!world.method_8608()) {
      // The server sends the particle to clients; a count of 0 gives it the velocity given.
      ((class_3218) world).method_14199(
          class_2398.field_11251,
          mob.method_23317(),
          mob.method_23318() + mob.method_17682() * 0.6,
          mob.method_23321(),
          0,
          0.0,
          0.05,
          0.0,
          1.0);
    }
  }

  @Override
  public void method_6270() {
    this.threat = null;
  }

  @Override
  public void method_6268() {
    class_1657 t = this.threat;
    if (t == null || !t.method_5805()) {
      return;
    }
    mob.method_5980(null);
    mob.method_6015(null);
    // No push is applied while the mob's AI is disabled or it is riding something.
    if (mob.method_5987() || mob.method_5854() != null) {
      return;
    }
    // A mob that cannot be pushed stays where it is.
    if (!mob.method_5810()) {
      return;
    }

    double dx = mob.method_23317() - t.method_23317();
    double dz = mob.method_23321() - t.method_23321();
    double len = Math.sqrt(dx * dx + dz * dz);
    if (len < 0.25) {
      // Too close to the threat to pick a direction; random escape.
      double angle = mob.method_59922().method_43058() * Math.PI * 2.0;
      dx = Math.cos(angle);
      dz = Math.sin(angle);
      len = 1.0;
    }
    dx /= len;
    dz /= len;

    class_243 v = mob.method_18798();
    // This is the speed along the escape direction. Only that component is raised to PUSH_SPEED;
    // sideways and vertical velocity stay as they are.
    double alongHoriz = v.field_1352 * dx + v.field_1350 * dz;
    if (alongHoriz < PUSH_SPEED) {
      mob.method_18800(
          v.field_1352 - alongHoriz * dx + dx * PUSH_SPEED,
          v.field_1351,
          v.field_1350 - alongHoriz * dz + dz * PUSH_SPEED);
    }

    // Stuck detection: if we want to escape, have been stationary, and are on
    // the ground, something blocks the way (e.g. a tree trunk). Hop up.
    double displacement = Math.sqrt(sq(mob.method_23317() - lastX) + sq(mob.method_23321() - lastZ));
    this.lastX = mob.method_23317();
    this.lastZ = mob.method_23321();
    // A mob that has not moved but is in the air does not count as stuck and keeps its counter, so
    // a jump does not reset or trigger the hop.
    if (displacement < MOVED_ENOUGH && mob.method_24828()) {
      if (++stuckTicks >= STUCK_TICKS) {
        stuckTicks = 0;
        // With STUCK_TICKS of 6, the mob hops after 6 straight ground ticks with less than 0.01
        // blocks of movement.
        mob.method_18800(dx * PUSH_SPEED, HOP_UP, dz * PUSH_SPEED);
      }
    } else if (displacement >= MOVED_ENOUGH) {
      stuckTicks = 0;
    }
  }

  private class_1657 locateThreat() {
    // Fast path: already have a target we can trust.
    class_1657 quick = asThreat(mob.method_5968());
    if (quick == null) {
      quick = asThreat(mob.method_6065());
    }
    if (quick != null) {
      return quick;
    }
    if (--this.scanCountdown > 0) {
      return null;
    }
    this.scanCountdown = SCAN_INTERVAL;
    // The scan radius of 10 is larger than the base flee scan distance of 7.
    double scanRadius = 10.0;
    this.threat = SmokySense.nearestThreat(mob, scanRadius);
    return this.threat;
  }

  private class_1657 asThreat(class_1309 candidate) {
    if (candidate == null) {
      return null;
    }
    class_1293 instance = SmokySense.smokyOf(candidate);
    if (instance == null) {
      return null;
    }
    double radius = SmokySense.radiusFor(instance);
    // Squared distances are compared so no square root is needed.
    if (mob.method_5858(candidate) > radius * radius) {
      return null;
    }
    // The cast assumes only players carry Smoky.
    this.threat = (class_1657) candidate;
    return this.threat;
  }

  private static double sq(double v) {
    return v * v;
  }

  @Override
  public String toString() {
    return "SmokyRepel";
  }
}
