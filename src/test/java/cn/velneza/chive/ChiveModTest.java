/*
 * Tests the mod's registrations and client setup as seen through the registries in class_7923. It
 * checks the counts and paths of entries in the mod's namespace, the food and Smoky effect each
 * edible item gives, the effect's particles and countdown, the creative tab's order, an English
 * name for every translation key, and the render layers and item tints. The helper ours narrows
 * any registry to the entry paths under ChiveMod.MOD_ID. Several assertions compare those paths as
 * ordered lists. Loader.launch runs first so every registration is in place.
 */
package cn.velneza.chive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChiveModTest {

  @BeforeAll
  static void launch() throws Exception {
    Loader.launch();
  }

  private static List<String> ours(class_2378<?> registry) {
    // Assertions compare these paths with ordered lists, so they depend on the order in which the
    // registry's entries map yields its keys.
    return registry.entries.keySet().stream().filter(id -> id.namespace().equals(ChiveMod.MOD_ID)).map(class_2960::path).toList();
  }

  @Test
  void registriesHoldTheModsEntries() {
    // field_41172 and field_41178 are only counted, as 6 and 19 entries. The other registries must
    // match exact ordered path lists.
    assertEquals(6, ours(class_7923.field_41172).size());
    assertEquals(List.of("smoky"), ours(class_7923.field_41174));
    assertEquals(List.of("smoky", "long_smoky", "strong_smoky"), ours(class_7923.field_41179));
    assertEquals(List.of("chive_crop", "chive_bundle", "potted_chive_bundle"), ours(class_7923.field_41175));
    assertEquals(19, ours(class_7923.field_41178).size());
    assertEquals(ModItems.CHIVE, class_7923.field_41178.entries.get(ChiveMod.id("chive")));
    // The crop block maps back to the chive item.
    assertEquals(ModItems.CHIVE, ModBlocks.CHIVE_CROP.method_8389());
    assertEquals(List.of("chive_tab"), ours(class_7923.field_44687));
  }

  @Test
  void eatingGivesFoodAndSmoky() {
    int edible = 0;
    for (Map.Entry<class_2960, class_1792> e : class_7923.field_41178.entries.entrySet()) {
      String path = e.getKey().path();
      // Skips items from other namespaces and the bundle, which leaves the 18 edible items out of
      // the 19 registered.
      if (!e.getKey().namespace().equals(ChiveMod.MOD_ID) || path.equals("chive_bundle")) continue;
      class_1657 player = new class_1657(new class_3218());
      class_1799 stack = new class_1799(e.getValue(), 2);
      // Each item is eaten by a new player from a stack of two, using the item's own food
      // component, so foodLevel reflects that one item alone.
      player.method_18866(player.method_37908(), stack, e.getValue().food);
      // Expected hunger: chive gives 1, grilled_chive gives 2, any path starting with cooked_
      // gives 6, and every other edible item gives 4.
      int food = path.equals("chive") ? 1 : path.equals("grilled_chive") ? 2 : path.startsWith("cooked_") ? 6 : 4;
      class_1293 smoky = player.method_6112(ModEffects.SMOKY);
      // Checks the food value, a Smoky effect of 600 ticks for grilled_chive and 1200 for the
      // rest, amplifier 0, and one item left of the two. The path serves as the failure message.
      assertEquals(List.of(food, path.equals("grilled_chive") ? 600 : 1200, 0, 1),
          List.of(player.foodLevel, smoky.duration, smoky.method_5578(), stack.count), path);
      edible++;
    }
    assertEquals(18, edible);
  }

  /**
   * Ticks the player the given number of times and returns the total count of particles the world
   * has recorded, including any from earlier calls.
   */
  private static int smokeAfter(class_1937 world, int ticks, class_1657 player) {
    for (int i = 0; i < ticks; i++) player.tick();
    return world.particles.size();
  }

  @Test
  void smokyPutsSmokeAroundItsBearerOnTheClientOnly() {
    class_1937 client = new class_1937(true);
    class_1657 player = new class_1657(client);
    player.method_6092(new class_1293(ModEffects.SMOKY, 100, 0));
    // Worked case: a 100-tick effect leaves 60 ticks and 8 particles after 40 ticks. After 60 more
    // ticks the effect is gone.
    assertEquals(8, smokeAfter(client, 40, player));
    assertEquals(60, player.method_6112(ModEffects.SMOKY).duration);
    smokeAfter(client, 60, player);
    assertNull(player.method_6112(ModEffects.SMOKY));

    class_3218 server = new class_3218();
    class_1657 other = new class_1657(server);
    other.method_6092(new class_1293(ModEffects.SMOKY, 100, 0));
    // The same effect on a class_3218 world produces no particles at all.
    assertEquals(0, smokeAfter(server, 40, other));
  }

  @Test
  void creativeTabShowsItemsThenEachPotionInThreeBottles() {
    class_1761 tab = class_7923.field_44687.entries.get(ModItemGroups.CHIVE_TAB.value());
    assertEquals("itemGroup.better_crops_chive.chive_tab", tab.title.key());
    assertEquals(ModItems.CHIVE, tab.icon.get().method_7909());
    // Expected order: chive, grilled chive, bundle and every dumpling. Then, for each of the three
    // potions in turn, one stack in each of field_8574, field_8436 and field_8150, nine potion
    // stacks in all.
    List<Object> expected = new ArrayList<>(List.of(ModItems.CHIVE, ModItems.GRILLED_CHIVE, ModItems.CHIVE_BUNDLE));
    expected.addAll(ModItems.DUMPLINGS);
    for (Object potion : List.of(ModPotions.SMOKY, ModPotions.LONG_SMOKY, ModPotions.STRONG_SMOKY)) {
      for (class_1792 bottle : List.of(class_1802.field_8574, class_1802.field_8436, class_1802.field_8150)) {
        expected.add(List.of(bottle, potion));
      }
    }
    assertEquals(expected, tab.displayStacks().stream()
        .map(s -> s.potion == null ? s.method_7909() : List.of(s.method_7909(), s.potion)).toList());
  }

  @Test
  void everyEntryHasAnEnglishName() throws Exception {
    // If en_us.json were absent, getResourceAsStream would return null and the InputStreamReader
    // constructor would throw.
    JsonObject lang = new JsonParser().parse(new InputStreamReader(
        getClass().getResourceAsStream("/assets/better_crops_chive/lang/en_us.json"), "UTF-8")).getAsJsonObject();
    List<String> keys = new ArrayList<>(List.of("itemGroup.better_crops_chive.chive_tab", "effect.better_crops_chive.smoky"));
    ours(class_7923.field_41178).forEach(p -> keys.add("item.better_crops_chive." + p));
    ours(class_7923.field_41175).forEach(p -> keys.add("block.better_crops_chive." + p));
    for (String bottle : List.of("potion", "splash_potion", "lingering_potion")) {
      // Each potion needs one vanilla-style key per bottle kind, so the three registered potions
      // need nine keys.
      ours(class_7923.field_41179).forEach(p -> keys.add("item.minecraft." + bottle + ".effect." + p));
    }
    // Comparing the missing keys with an empty list makes a failure print exactly which names are
    // absent.
    assertEquals(List.of(), keys.stream().filter(k -> !lang.has(k)).toList());
  }

  @Test
  void clientUsesCutoutAndTintsDumplingFills() {
    // Both the crop and the potted bundle must be mapped to class_1921.method_23581().
    assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.CHIVE_CROP));
    assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.POTTED_CHIVE_BUNDLE));
    for (class_1792 dumpling : ModItems.DUMPLINGS) {
      class_1799 stack = new class_1799(dumpling);
      // Tint index 1 gives the dumpling's color from DUMPLING_FILL_COLORS with a full 0xFF alpha
      // byte. Index 0 gives opaque white, 0xFFFFFFFF.
      assertEquals(ModItems.DUMPLING_FILL_COLORS.get(dumpling), ColorProviderRegistry.ITEM.get(dumpling).getColor(stack, 1));
      assertEquals(0xFF, ColorProviderRegistry.ITEM.get(dumpling).getColor(stack, 1) >>> 24);
      assertEquals(0xFFFFFFFF, ColorProviderRegistry.ITEM.get(dumpling).getColor(stack, 0));
    }
    // The plain chive registers no color provider, so get returns null.
    assertNull(ColorProviderRegistry.ITEM.get(ModItems.CHIVE));
  }
}
