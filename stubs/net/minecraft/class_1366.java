// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft;

public class class_1366 extends class_1352 {
  protected final class_1314 field_6503;
  private final double speed;
  public int cooldown;

  public class_1366(class_1314 mob, double speed) {
    this.field_6503 = mob;
    this.speed = speed;
  }

  @Override public boolean method_6264() { return field_6503.method_5968() != null; }

  /** Walks toward the target and counts the attack cooldown down. */
  @Override public void method_6268() {
    class_1309 target = field_6503.method_5968();
    field_6503.navigation.startMovingAlong(field_6503.navigation.method_6352(target.x, target.y, target.z, 0), speed);
    cooldown = Math.max(cooldown - 1, 0);
  }
}
