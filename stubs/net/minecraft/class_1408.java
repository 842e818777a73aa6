// Stand-in for Minecraft's EntityNavigation.
package net.minecraft;

public class class_1408 {
  private final class_1308 mob;
  public class_11 path;
  public double speed;

  public class_1408(class_1308 mob) { this.mob = mob; }

  /** A path to the point, or null when the point is inside a solid block. */
  public class_11 method_6352(double x, double y, double z, int distance) {
    return mob.method_5770().isSolid(x, y, z) ? null : new class_11(x, z);
  }
  public void startMovingAlong(class_11 path, double speed) {
    this.path = path;
    this.speed = speed;
  }
  public boolean isIdle() { return path == null || path.method_46(); }

  /** Walks the path a step of a quarter block times the speed. */
  public void tick() {
    if (isIdle()) return;
    double dx = path.x - mob.x, dz = path.z - mob.z, distance = Math.sqrt(dx * dx + dz * dz);
    double step = Math.min(distance, 0.25 * speed);
    if (distance > 0) mob.move(dx / distance * step, dz / distance * step);
    path.finished = Math.hypot(path.x - mob.x, path.z - mob.z) < 1.0e-6;
  }
}
