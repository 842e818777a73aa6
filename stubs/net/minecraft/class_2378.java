// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
  public final Map<class_2960, T> entries = new LinkedHashMap<>();
  private final String name;

  public class_2378(String name) { this.name = name; }

  public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
    // A repeated id replaces the entry in this stub, unlike Minecraft's registry, which throws.
    registry.entries.put(id, entry);
    return entry;
  }
  public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
    return method_10230(registry, key.value(), entry);
  }
  public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
    return new class_6880.class_6883<>(id, method_10230(registry, id, entry));
  }
  @Override public String toString() { return name; }
}
