package cn.velneza.chive;

import net.minecraft.class_11;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1321;
import net.minecraft.class_1338;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

/**
 * Makes a pathfinding mob flee from players carrying the Smoky effect.
 *
 * <ul>
 *   <li>Scans for a threat only every few ticks to save CPU.
 *   <li>Tamed mobs never flee.
 *   <li>If the vanilla flee search finds no path, tries escape points straight away
 *       from the threat.
 * </ul>
 */
public class SmokyFleeGoal extends class_1338<class_1657> {

  private static final float SCAN_DISTANCE = 7.0f;
  private static final double SLOW_SPEED = 1.25;
  private static final double FAST_SPEED = 1.55;
  private static final int SCAN_INTERVAL = 4;

  private final class_1314 self;

  private int scanCountdown;

  public SmokyFleeGoal(class_1314 mob) {
    // The same threat test is used both to find the player and to keep fleeing from them.
    super(
        mob,
        class_1657.class,
        (p) -> SmokySense.isThreat(mob, p),
        SCAN_DISTANCE,
        SLOW_SPEED,
        FAST_SPEED,
        (p) -> SmokySense.isThreat(mob, p));

    this.self = mob;
    // A random start offset spreads the scans of many mobs across ticks.
    this.scanCountdown = mob.method_59922().method_43048(SCAN_INTERVAL);
  }

  @Override
  public void method_6269() {
    // Drop any current target before starting to flee.
    self.method_5980(null);
    self.method_6015(null);
    super.method_6269();
    class_1937 world = self.method_5770();
    if (!world.method_8608()) {
      // The server sends the particle to clients; a count of 0 gives it the velocity given.
      ((class_3218) world).method_14199(
          class_2398.field_11251,
          self.method_23317(),
          self.method_23318() + self.method_17682() * 0.6,
          self.method_23321(),
          0,
          0.0,
          0.05,
          0.0,
          1.0);
    }
  }

  @Override
  public boolean method_6264() {
    // Only scan every SCAN_INTERVAL ticks.
    if (--this.scanCountdown > 0) {
      return false;
    }
    this.scanCountdown = SCAN_INTERVAL;

    // Tamed mobs never flee.
    if (self instanceof class_1321 tamed && tamed.method_6181()) {
      return false;
    }

    // The parent search sets the target field even when it finds no path, and the fallback relies
    // on that target.
    if (super.method_6264()) {
      return true;
    }

    // The vanilla search found no flee path; try straight-line escape points.
    return chive$fallbackFleePath();
  }

  private boolean chive$fallbackFleePath() {
    class_1309 target = this.field_6390;
    if (target == null || !target.method_5805()) {
      return false;
    }

    double dx = self.method_23317() - target.method_23317();
    double dz = self.method_23321() - target.method_23321();
    double len = Math.sqrt(dx * dx + dz * dz);
    // Below 0.25 blocks the direction vector is too short to normalize reliably.
    if (len < 0.25) {
      // Too close to pick a direction; flee in a random one.
      double angle = self.method_59922().method_43058() * Math.PI * 2.0;
      dx = Math.cos(angle);
      dz = Math.sin(angle);
      len = 1.0;
    }
    // Try points 6, 4 and 2 blocks away; take the first reachable one.
    for (double dist = 6.0; dist >= 2.0; dist -= 2.0) {
      double x = self.method_23317() + dx / len * dist;
      double z = self.method_23321() + dz / len * dist;
      class_11 path = this.field_6394.method_6352(x, self.method_23318(), z, 0);
      // A path that is already finished is rejected.
      if (path != null && !path.method_46()) {
        this.field_6387 = path;
        return true;
      }
    }
    // Returning false here leaves the target field set but starts no goal.
    return false;
  }
}
