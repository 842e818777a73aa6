// Stand-in for Minecraft's ServerWorld, with its random tick, chunk generation and the particles it sends.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;

public class class_3218 extends class_1937 {
  public class_3218() { super(false); }

  @Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {}
  /**
   * Records the particle and always returns 1; Minecraft's version sends it to nearby players and
   * returns how many received it.
   */
  public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(particle); return 1; }

  /** Calls randomTick on each block whose settings tick randomly. */
  public void randomTick() {
    // Every random-ticking block is ticked on each call, while Minecraft picks random positions in
    // each chunk section.
    for (Map.Entry<class_2338, class_2680> e : List.copyOf(blocks.entrySet())) {
      class_2680 state = e.getValue();
      if (state.block().settings.randomTicks) state.block().method_9514(state, this, e.getKey(), random);
    }
  }

  /** Runs the placed features added to the biome on the chunk at this corner; true if any placed something. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean generateChunk(class_5321<class_1959> biome, class_2338 corner) throws IOException {
    boolean placed = false;
    for (class_5321<class_6796> key : BiomeModifications.featuresOf(biome)) {
      class_2960 configured = id(json("placed_feature", key.value()).get("feature"));
      class_3031 feature = class_7923.field_41144.entries.get(id(json("configured_feature", configured).get("type")));
      placed |= feature.method_13151(new class_5821<>(this, random, corner));
    }
    return placed;
  }

  private static JsonObject json(String kind, class_2960 id) throws IOException {
    String path = "data/" + id.namespace() + "/worldgen/" + kind + "/" + id.path() + ".json";
    try (InputStream in = class_3218.class.getClassLoader().getResourceAsStream(path)) {
      return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  private static class_2960 id(JsonElement id) {
    String[] parts = id.getAsString().split(":");
    return class_2960.method_60655(parts[0], parts[1]);
  }
}
