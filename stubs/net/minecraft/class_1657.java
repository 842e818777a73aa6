// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
  public boolean creative, spectator;
  public int foodLevel;

  public class_1657(class_1937 world) { super(world); }

  public boolean method_7337() { return creative; }
  public boolean method_7325() { return spectator; }

  /** Eats one of the stack: the food's nutrition, and each of its effects with its chance. */
  public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
    foodLevel = Math.min(20, foodLevel + food.nutrition());
    food.effects().forEach((e, chance) -> {
      if (random.nextFloat() < chance) method_6092(new class_1293(e.effect, e.duration, e.method_5578()));
    });
    stack.count--;
    return stack;
  }

  /** Uses the block at pos with the main hand: the block's onUse, and if it passes, the held item. */
  public class_1269 interact(class_2338 pos) {
    class_2680 state = world.method_8320(pos);
    class_1269 result = state.block().method_55766(state, world, pos, this, null);
    return result != class_1269.field_5811 ? result : mainHand.method_7909().useOnBlock(this, pos);
  }
}
