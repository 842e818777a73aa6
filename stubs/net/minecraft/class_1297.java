// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
  public int field_6012;
  public double x, y, z;
  public class_243 velocity = new class_243(0, 0, 0);
  public boolean onGround = true, alive = true;
  public class_1297 vehicle;
  public class_5819 random = new class_5819();
  protected final class_1937 world;

  public class_1297(class_1937 world) {
    this.world = world;
    world.entities.add(this);
  }

  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
  /**
   * Every entity is 1.8 tall and 0.6 wide in this stub, unlike Minecraft, which takes the size
   * from the entity's type and pose.
   */
  public float method_17682() { return 1.8f; }
  public class_243 method_18798() { return velocity; }
  public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
  public boolean method_24828() { return onGround; }
  public class_1937 method_37908() { return world; }
  public class_1937 method_5770() { return world; }
  public boolean method_5805() { return alive; }
  public boolean method_5810() { return alive; }
  public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + method_17682(), z + 0.3); }
  public class_1297 method_5854() { return vehicle; }
  public class_5819 method_59922() { return random; }
  public double method_5858(class_1297 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

  /** Moves horizontally unless a solid block stands in the way. */
  public void move(double dx, double dz) {
    if (!world.isSolid(x + dx, y, z + dz)) {
      x += dx;
      z += dz;
    }
  }

  /** The velocity moves the entity, which then falls back to the ground. */
  public void tick() {
    field_6012++;
    move(velocity.field_1352, velocity.field_1350);
    int ground = world.method_8624(class_2902.class_2903.field_13200, (int) Math.floor(x), (int) Math.floor(z));
    y += velocity.field_1351;
    onGround = y <= ground;
    if (onGround) y = ground;
    method_18800(velocity.field_1352 * 0.5, onGround ? 0 : velocity.field_1351 - 0.08, velocity.field_1350 * 0.5);
  }
}
