/*
 * Tests the chive crop block in an in-memory world: planting chives from a held stack on several
 * floors, one random tick under a set light level and roll, harvesting a ripe crop by hand with
 * its drops and sound, pick-block, and placing the bundle item. Each test builds a fresh
 * class_3218 world, or a class_1937 made with true, so blocks, drops and sounds from one test
 * never reach another. POS is where a crop sits on a floor block at (0,0,0). Loader.launch must
 * run first so the mod's blocks, items and sounds exist.
 */
package cn.velneza.chive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChiveCropBlockTest {
  /**
   * Directly above (0,0,0), so a crop planted or placed on a floor block at the origin lands here.
   */
  private static final class_2338 POS = new class_2338(0, 1, 0);

  @BeforeAll
  static void launch() throws Exception {
    // Loader.launch returns at once after its first call, so the mod's entrypoints run only once
    // even though every test class calls it.
    Loader.launch();
  }

  /** A random whose rolls the test sets. */
  static class_5819 rolls(float roll, int pick) {
    // Every nextFloat gives roll and every nextInt gives pick, whatever the bound, so each random
    // choice in a test is fixed in advance. ChiveTradesTest reuses this helper for its merchants.
    return new class_5819() {
      @Override public float nextFloat() { return roll; }
      @Override public int nextInt(int bound) { return pick; }
    };
  }

  private static class_1657 holding(class_1937 world, class_1799 stack) {
    class_1657 player = new class_1657(world);
    player.mainHand = stack;
    return player;
  }

  @Test
  void chivesPlantOnFarmlandDirtAndGrassOnly() {
    class_3218 world = new class_3218();
    class_1657 player = holding(world, new class_1799(ModItems.CHIVE, 5));
    List<class_2248> floors = List.of(class_2246.field_10362, class_2246.DIRT, class_2246.field_10219, class_2246.STONE);
    for (int x = 0; x < floors.size(); x++) {
      world.method_8652(new class_2338(x, 0, 0), floors.get(x).defaultState, 3);
      // Worked case: field_10362, DIRT and field_10219 (x 0 to 2) each give field_5812 and a crop
      // of age 0 above. STONE at x 3 gives field_5811 and leaves air. Three plantings use three of
      // the five chives, which is why 2 remain at the end.
      assertEquals(x < 3 ? class_1269.field_5812 : class_1269.field_5811, player.interact(new class_2338(x, 0, 0)));
      class_2680 above = world.method_8320(new class_2338(x, 1, 0));
      assertEquals(x < 3 ? ModBlocks.CHIVE_CROP.method_9828(0) : class_2246.AIR.defaultState, above);
    }
    assertEquals(2, player.method_6047().count);
  }

  /**
   * Places a crop of the given age at POS, sets the world's light and a random whose every float
   * is roll, runs one random tick and reads the age back.
   */
  private static int ageAfterTick(int age, int light, float roll) {
    class_3218 world = new class_3218();
    world.light = light;
    world.random = rolls(roll, 0);
    world.method_8652(POS, ModBlocks.CHIVE_CROP.method_9828(age), 3);
    world.randomTick();
    return ModBlocks.CHIVE_CROP.method_9829(world.method_8320(POS));
  }

  @Test
  void cropGrowsOneStageInLightOnALowRoll() {
    // Worked thresholds: at light 8 and roll 0.27 the age goes from 0 to 1, but light 7 gives no
    // growth. Even light 15 gives none at roll 0.28, so the roll cut lies between 0.27 and 0.28.
    // Age 3 is not raised further.
    assertEquals(1, ageAfterTick(0, 8, 0.27f));
    assertEquals(0, ageAfterTick(0, 7, 0.27f));
    assertEquals(0, ageAfterTick(0, 15, 0.28f));
    assertEquals(3, ageAfterTick(2, 15, 0.0f));
    assertEquals(3, ageAfterTick(3, 15, 0.0f));
  }

  private static class_1269 use(class_1937 world, int age, class_1799 hand) {
    // These fixed rolls (every float 0.5, every int 1) give the two one-chive drops that the
    // harvest test expects.
    world.random = rolls(0.5f, 1);
    world.method_8652(POS, ModBlocks.CHIVE_CROP.method_9828(age), 3);
    return holding(world, hand).interact(POS);
  }

  @Test
  void harvestDropsChivesAndResetsToAgeOne() {
    class_3218 world = new class_3218();
    // Worked case: an empty hand on an age-3 crop in a server world gives field_5812, two drops of
    // one chive each at POS, an age of 1 rather than 0, and exactly one harvest sound.
    assertEquals(class_1269.field_5812, use(world, 3, class_1799.EMPTY));
    assertEquals(2, world.drops.size());
    world.drops.forEach(d -> assertEquals(List.of(POS, ModItems.CHIVE, 1), List.of(d.getKey(), d.getValue().method_7909(), d.getValue().count)));
    assertEquals(ModBlocks.CHIVE_CROP.method_9828(1), world.method_8320(POS));
    assertEquals(List.of(Map.entry(POS, ModSounds.CHIVE_HARVEST)), world.sounds);
  }

  /**
   * A refused use must leave the crop's age, the drops and the sounds unchanged. The expected
   * value is the result the use still returns.
   */
  private static void assertUntouched(class_1937 world, int age, class_1799 hand, class_1269 expected) {
    assertEquals(expected, use(world, age, hand));
    assertEquals(ModBlocks.CHIVE_CROP.method_9828(age), world.method_8320(POS));
    assertTrue(world.drops.isEmpty() && world.sounds.isEmpty());
  }

  @Test
  void unripeCropOrFullHandPassesAndTheClientOnlySwings() {
    // Age 2 with an empty hand, or age 3 while holding a chive, gives field_5811. A class_1937
    // made with true gives field_5812 but still changes nothing.
    assertUntouched(new class_3218(), 2, class_1799.EMPTY, class_1269.field_5811);
    assertUntouched(new class_3218(), 3, new class_1799(ModItems.CHIVE), class_1269.field_5811);
    assertUntouched(new class_1937(true), 3, class_1799.EMPTY, class_1269.field_5812);
  }

  @Test
  void pickBlockGivesAChive() {
    class_3218 world = new class_3218();
    // Even an unripe crop of age 2 gives the chive item when its block is picked.
    assertEquals(ModItems.CHIVE, ModBlocks.CHIVE_CROP.method_9574(world, POS, ModBlocks.CHIVE_CROP.method_9828(2)).method_7909());
  }

  @Test
  void bundlePlacesWithItsSoundAndPotsInAFlowerPot() {
    class_3218 world = new class_3218();
    world.method_8652(new class_2338(0, 0, 0), class_2246.STONE.defaultState, 3);
    // The bundle is used on the STONE block at the origin, so the bundle block is expected one
    // block above it, at POS.
    holding(world, new class_1799(ModItems.CHIVE_BUNDLE)).interact(new class_2338(0, 0, 0));
    assertEquals(ModBlocks.CHIVE_BUNDLE_BLOCK.defaultState, world.method_8320(POS));
    assertEquals(List.of(Map.entry(POS, ModSounds.BUNDLE_PLACE)), world.sounds);
    // The potted bundle holds the bundle block and copies the hardness of class_2246.field_10495.
    assertEquals(ModBlocks.CHIVE_BUNDLE_BLOCK, ModBlocks.POTTED_CHIVE_BUNDLE.content);
    assertEquals(class_2246.field_10495.settings.hardness, ModBlocks.POTTED_CHIVE_BUNDLE.settings.hardness);
  }
}
