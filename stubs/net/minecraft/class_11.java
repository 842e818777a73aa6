// Stand-in for Minecraft's Path: a straight walk to its end point.
package net.minecraft;

public class class_11 {
  public final double x, z;
  boolean finished;

  class_11(double x, double z) {
    this.x = x;
    this.z = z;
  }

  public boolean method_46() { return finished; }
}
