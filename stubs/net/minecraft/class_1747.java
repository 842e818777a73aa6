// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
  private final class_2248 block;

  public class_1747(class_2248 block, class_1793 settings) {
    super(settings);
    this.block = block;
    block.item = this;
  }

  /** Places the block above pos where it can stand, plays its place sound and uses one of the stack. */
  @Override public class_1269 useOnBlock(class_1657 player, class_2338 pos) {
    class_1937 world = player.method_37908();
    class_2338 at = pos.method_10084();
    if (!world.method_8320(at).method_26215() || !block.canPlaceAt(world, at)) return class_1269.field_5811;
    world.method_8652(at, block.defaultState, 3);
    world.method_8396(player, at, block.settings.sounds.placeSound(), class_3419.field_15245, 1.0f, 1.0f);
    player.method_6047().count--;
    return class_1269.field_5812;
  }
}
