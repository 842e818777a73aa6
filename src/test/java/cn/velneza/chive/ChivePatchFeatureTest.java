/*
 * Tests world generation of chive patches. chunkOf lays dirt at y 62 under a chosen surface block
 * at y 63 across a 16 by 16 area, and generateChunk is run for a biome key at the origin. crops
 * picks every chive crop out of the world's block map. The tests expect generateChunk to return
 * true exactly when crops appear.
 */
package cn.velneza.chive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChivePatchFeatureTest {

  @BeforeAll
  static void launch() throws Exception {
    Loader.launch();
  }

  private static class_3218 chunkOf(class_2248 surface) {
    class_3218 world = new class_3218();
    for (int x = 0; x < 16; x++) {
      for (int z = 0; z < 16; z++) {
        world.method_8652(new class_2338(x, 62, z), class_2246.DIRT.defaultState, 3);
        world.method_8652(new class_2338(x, 63, z), surface.defaultState, 3);
      }
    }
    return world;
  }

  private static List<Map.Entry<class_2338, class_2680>> crops(class_3218 world) {
    return world.blocks.entrySet().stream().filter(e -> e.getValue().method_27852(ModBlocks.CHIVE_CROP)).toList();
  }

  @Test
  void plainsChunksGrowChivePatchesOnGrass() throws Exception {
    class_3218 plains = chunkOf(class_2246.field_10219);
    // Worked case: on field_10219 in biome class_1972.field_9451, between 1 and 16 crops appear.
    // Each sits at y 64, just above the surface, with age 2 or 3.
    assertTrue(plains.generateChunk(class_1972.field_9451, new class_2338(0, 0, 0)));
    List<Map.Entry<class_2338, class_2680>> crops = crops(plains);
    assertTrue(!crops.isEmpty() && crops.size() <= 16);
    for (Map.Entry<class_2338, class_2680> crop : crops) {
      class_2338 pos = crop.getKey();
      assertEquals(64, pos.y());
      assertTrue(List.of(2, 3).contains(ModBlocks.CHIVE_CROP.method_9829(crop.getValue())));
    }

    class_3218 desert = chunkOf(class_2246.field_10219);
    // A hand-built desert key that the patch's biome selection does not include, so the same grass
    // surface gets no crops.
    class_5321<class_1959> notSelected = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", "desert"));
    assertFalse(desert.generateChunk(notSelected, new class_2338(0, 0, 0)));
    assertEquals(List.of(), crops(desert));
  }

  @Test
  void stoneChunksGetNone() throws Exception {
    class_3218 stone = chunkOf(class_2246.STONE);
    // The same selected biome with a STONE surface still gives no crops.
    assertFalse(stone.generateChunk(class_1972.field_9451, new class_2338(0, 0, 0)));
    assertEquals(List.of(), crops(stone));
  }
}
