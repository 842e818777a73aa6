// Stand-in for Minecraft's World: block states by position, entities, and the drops, sounds and particles it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_5281 {
  public final boolean field_9236;
  public int light = 15;
  public boolean tradeRebalance;
  public class_5819 random = new class_5819();
  public final Map<class_2338, class_2680> blocks = new HashMap<>();
  public final List<class_1297> entities = new ArrayList<>();
  public final List<Map.Entry<class_2338, class_1799>> drops = new ArrayList<>();
  public final List<Map.Entry<class_2338, class_3414>> sounds = new ArrayList<>();
  public final List<class_2394> particles = new ArrayList<>();

  public class_1937(boolean isClient) { field_9236 = isClient; }

  public boolean method_8608() { return field_9236; }
  /**
   * Every position has the same light level in this stub, unlike Minecraft, which looks it up per
   * position.
   */
  public int method_22339(class_2338 pos) { return light; }
  public class_5819 method_8409() { return random; }
  @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.defaultState); }
  /**
   * Flags are ignored and no neighbour updates run in this stub, unlike Minecraft's block setting.
   */
  @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); return true; }
  public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) { return method_8652(pos, state, flags); }

  /** One above the highest block that is not air in the column, or 0 for an empty column. */
  @Override public int method_8624(class_2902.class_2903 type, int x, int z) {
    // The heightmap type is ignored in this stub, unlike Minecraft, whose answer depends on it.
    int top = 0;
    for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
      class_2338 pos = e.getKey();
      if (pos.x() == x && pos.z() == z && !e.getValue().method_26215()) top = Math.max(top, pos.y() + 1);
    }
    return top;
  }

  public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    sounds.add(Map.entry(pos, sound));
  }
  public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
  public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
    return entities.stream().filter(e -> e != except && box.intersects(e.method_5829()) && predicate.test(e)).toList();
  }

  public boolean isSolid(double x, double y, double z) {
    class_2680 state = method_8320(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
    return !state.method_26215() && state.block().settings.collidable;
  }
}
