// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
  public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
  public class_1799 mainHand = class_1799.EMPTY;
  private class_1309 attacker;

  public class_1309(class_1937 world) { super(world); }

  public void method_6015(class_1309 attacker) { this.attacker = attacker; }
  public class_1309 method_6065() { return attacker; }
  public class_1799 method_6047() { return mainHand; }
  public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
  /**
   * A new effect simply replaces one of its type in this stub, unlike Minecraft, which checks that
   * the effect can apply and merges it with a present one.
   */
  public boolean method_6092(class_1293 effect) { effects.put(effect.effect, effect); return true; }

  /** Each status effect updates while it asks to, counts down and ends at 0. */
  @Override public void tick() {
    super.tick();
    for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
      class_1293 e = it.next();
      class_1291 effect = e.effect.value();
      boolean kept = !effect.method_5552(e.duration, e.method_5578()) || effect.method_5572(this, e.method_5578());
      if (!kept || --e.duration <= 0) it.remove();
    }
  }
}
