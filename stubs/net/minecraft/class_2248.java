// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
  public final class_2680 defaultState;

  public class_2248(class_2251 settings) {
    super(settings);
    class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
    method_9515(builder);
    Map<class_2758, Integer> values = new HashMap<>();
    builder.properties.forEach(p -> values.put(p, p.min()));
    defaultState = new class_2680(this, values);
  }

  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
  public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) { return new class_1799(this); }
  /**
   * Only recorded here; Minecraft spawns an item entity on the server for a non-empty stack.
   */
  public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { world.drops.add(Map.entry(pos, stack)); }
}
