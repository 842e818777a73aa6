// Stand-in for Minecraft's FleeEntityGoal.
package net.minecraft;

import java.util.function.Predicate;

public class class_1338<T extends class_1309> extends class_1352 {
  protected final class_1314 mob;
  private final Class<T> fleeFrom;
  private final Predicate<class_1309> extraInclusion, inclusion;
  private final float distance;
  private final double slowSpeed, fastSpeed;
  protected T field_6390;
  protected final class_1408 field_6394;
  protected class_11 field_6387;

  public class_1338(class_1314 mob, Class<T> fleeFrom, Predicate<class_1309> extraInclusion, float distance,
      double slowSpeed, double fastSpeed, Predicate<class_1309> inclusion) {
    this.mob = mob;
    this.fleeFrom = fleeFrom;
    this.extraInclusion = extraInclusion;
    this.distance = distance;
    this.slowSpeed = slowSpeed;
    this.fastSpeed = fastSpeed;
    this.inclusion = inclusion;
    this.field_6394 = mob.navigation;
  }

  /** The nearest such entity in reach, and a path to the point 16 blocks straight away from it. */
  @Override public boolean method_6264() {
    field_6390 = null;
    double best = distance * distance;
    for (class_1297 e : mob.method_5770().method_8333(mob, mob.method_5829().method_1009(distance, 3, distance), fleeFrom::isInstance)) {
      T candidate = fleeFrom.cast(e);
      if (extraInclusion.test(candidate) && inclusion.test(candidate) && mob.method_5858(candidate) <= best) {
        best = mob.method_5858(candidate);
        field_6390 = candidate;
      }
    }
    if (field_6390 == null) return false;
    double dx = mob.x - field_6390.x, dz = mob.z - field_6390.z, len = Math.sqrt(dx * dx + dz * dz);
    // The flee point is 16 blocks straight away in this stub, unlike Minecraft, which picks a
    // random reachable point farther from the threat.
    field_6387 = field_6394.method_6352(mob.x + dx / len * 16, mob.y, mob.z + dz / len * 16, 0);
    return field_6387 != null;
  }
  @Override public boolean method_6266() { return !field_6394.isIdle(); }
  @Override public void method_6269() { field_6394.startMovingAlong(field_6387, slowSpeed); }
  @Override public void method_6270() { field_6390 = null; }
  @Override public void method_6268() { field_6394.speed = mob.method_5858(field_6390) < 49.0 ? fastSpeed : slowSpeed; }
}
