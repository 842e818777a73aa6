/*
 * Tests the trades the mod adds to farmers and wandering traders. Each merchant gets a fixed
 * random from ChiveCropBlockTest.rolls, with the float roll chosen by the test and every nextInt
 * 3. describe flattens each offer into buy item, buy count, sell item, sell count, max uses,
 * experience and price multiplier, so offers compare as plain lists.
 */
package cn.velneza.chive;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1646;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3988;
import net.minecraft.class_3989;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChiveTradesTest {

  @BeforeAll
  static void launch() throws Exception {
    Loader.launch();
  }

  private static List<List<Object>> offers(class_3988 merchant, float roll) {
    // The random must be set before method_8264 is read, so the offers are drawn with these rolls.
    merchant.random = ChiveCropBlockTest.rolls(roll, 3);
    return merchant.method_8264().stream().map(ChiveTradesTest::describe).toList();
  }

  private static List<Object> describe(class_1914 o) {
    return List.of(o.buy().item(), o.buy().count(), o.sell().method_7909(), o.sell().count, o.maxUses(), o.merchantExperience(), o.priceMultiplier());
  }

  private static List<List<Object>> farmer(class_1937 world, class_3852 profession, int level, float roll) {
    return offers(new class_1646(world, new class_3850(profession, level)), roll);
  }

  @Test
  void farmersTradeChivesByLevelAndRoll() {
    class_3852 farmer = class_3852.field_17056;
    // Worked thresholds: at level 1 a farmer sells six chives for one field_8687 at roll 0.34 but
    // offers nothing at 0.35. At level 2 a farmer buys ten chives for one field_8687 at 0.29 but
    // not at 0.30. A "librarian" profession and a class_1937 made with true both give nothing,
    // even at roll 0.
    assertEquals(List.of(List.of(class_1802.field_8687, 1, ModItems.CHIVE, 6, 12, 2, 0.05f)), farmer(new class_3218(), farmer, 1, 0.34f));
    assertEquals(List.of(), farmer(new class_3218(), farmer, 1, 0.35f));
    assertEquals(List.of(List.of(ModItems.CHIVE, 10, class_1802.field_8687, 1, 12, 3, 0.05f)), farmer(new class_3218(), farmer, 2, 0.29f));
    assertEquals(List.of(), farmer(new class_3218(), farmer, 2, 0.30f));
    assertEquals(List.of(), farmer(new class_3218(), new class_3852("librarian"), 1, 0.0f));
    assertEquals(List.of(), farmer(new class_1937(true), farmer, 1, 0.0f));
  }

  @Test
  void wanderingTradersOfferABundleAndDumplingsOnEitherPath() {
    List<Object> bundle = List.of(class_1802.field_8687, 3, ModItems.CHIVE_BUNDLE, 1, 4, 5, 0.05f);
    List<Object> dumplings = List.of(class_1802.field_8687, 1, ModItems.DUMPLINGS.get(3), 2, 6, 2, 0.05f);
    // Both values of tradeRebalance must give the same offers.
    for (boolean rebalanced : List.of(false, true)) {
      class_3218 world = new class_3218();
      world.tradeRebalance = rebalanced;
      // At roll 0.2 the bundle and two of ModItems.DUMPLINGS.get(3) are offered, at 0.25 only the
      // bundle, and at 0.3 neither.
      assertEquals(List.of(bundle, dumplings), offers(new class_3989(world), 0.2f));
      assertEquals(List.of(bundle), offers(new class_3989(world), 0.25f));
      assertEquals(List.of(), offers(new class_3989(world), 0.3f));
    }
  }
}
