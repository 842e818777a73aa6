// Stand-in for Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
  private static final Map<class_2893.class_2895, Map<class_5321<class_6796>, Predicate<BiomeSelectionContext>>> FEATURES = new TreeMap<>();

  public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
    // Unlike Fabric API, which adds the feature to matching biomes' generation, this only records
    // it for featuresOf.
    FEATURES.computeIfAbsent(step, s -> new LinkedHashMap<>()).put(feature, selector);
  }

  /** The placed features added to the biome, step by step. */
  public static List<class_5321<class_6796>> featuresOf(class_5321<class_1959> biome) {
    List<class_5321<class_6796>> features = new ArrayList<>();
    FEATURES.values().forEach(step -> step.forEach((feature, selector) -> {
      if (selector.test(() -> biome)) features.add(feature);
    }));
    return features;
  }
}
