// Stand-in for Minecraft's TameableEntity.
package net.minecraft;

public class class_1321 extends class_1314 {
  public boolean tamed;

  public class_1321(class_1937 world) { super(world); }

  public boolean method_6181() { return tamed; }
}
