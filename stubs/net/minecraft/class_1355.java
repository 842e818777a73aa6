// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_1355 {
  public final Map<class_1352, Integer> goals = new LinkedHashMap<>();
  public final Set<class_1352> running = new HashSet<>();

  /**
   * Priority is stored but never read, unlike Minecraft.
   */
  public void method_6277(int priority, class_1352 goal) { goals.put(goal, priority); }

  /** Stops the running goals that should not continue, starts those that can, and ticks the running ones. */
  public void tick() {
    for (class_1352 goal : goals.keySet()) {
      if (running.contains(goal) ? !goal.method_6266() : !goal.method_6264()) {
        if (running.remove(goal)) goal.method_6270();
        continue;
      }
      if (running.add(goal)) goal.method_6269();
      goal.method_6268();
    }
  }
}
