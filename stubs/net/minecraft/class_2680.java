// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2758, Integer> values) {
  public boolean method_27852(class_2248 other) { return block == other; }
  public boolean method_26164(class_6862<class_2248> tag) { return tag.values().contains(block); }
  public boolean method_26215() { return block == class_2246.AIR; }
  public int get(class_2758 property) { return values.get(property); }

  /**
   * Unknown properties or values are accepted in this stub, unlike Minecraft, which throws on
   * them.
   */
  public class_2680 with(class_2758 property, int value) {
    Map<class_2758, Integer> changed = new HashMap<>(values);
    changed.put(property, value);
    return new class_2680(block, changed);
  }
}
