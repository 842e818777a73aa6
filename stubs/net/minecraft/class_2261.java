// Stand-in for Minecraft's PlantBlock.
package net.minecraft;

public abstract class class_2261 extends class_2248 {
  protected class_2261(class_2251 settings) { super(settings); }

  protected abstract boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos);

  @Override protected boolean canPlaceAt(class_4538 world, class_2338 pos) {
    class_2338 floor = new class_2338(pos.x(), pos.y() - 1, pos.z());
    return method_9695(world.method_8320(floor), world, floor);
  }
}
