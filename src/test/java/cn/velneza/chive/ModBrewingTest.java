/*
 * Checks the mod's brewing chain. A chive turns a class_1847.field_8999 potion into Smoky,
 * field_8725 turns Smoky into LONG_SMOKY, and field_8601 turns it into STRONG_SMOKY. The bottle
 * item, plain or splash, is kept through each step. class_1845.create builds its recipes after
 * Loader.launch has run the mod's entrypoints.
 */
package cn.velneza.chive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModBrewingTest {

  @BeforeAll
  static void launch() throws Exception {
    Loader.launch();
  }

  @Test
  void chivesBrewTheSmokyChainInTheSameBottle() {
    class_1845 brewing = class_1845.create();
    class_1799 smoky = brewing.craft(new class_1799(ModItems.CHIVE), class_1844.method_57400(class_1802.field_8574, class_1847.field_8999));
    assertEquals(List.of(class_1802.field_8574, ModPotions.SMOKY), List.of(smoky.method_7909(), smoky.potion));
    class_1799 splash = class_1844.method_57400(class_1802.field_8436, ModPotions.SMOKY);
    class_1799 longer = brewing.craft(new class_1799(class_1802.field_8725), splash);
    assertEquals(List.of(class_1802.field_8436, ModPotions.LONG_SMOKY), List.of(longer.method_7909(), longer.potion));
    class_1799 stronger = brewing.craft(new class_1799(class_1802.field_8601), smoky);
    assertEquals(ModPotions.STRONG_SMOKY, stronger.potion);
    // Duration and amplifier for each potion: SMOKY 1800 and 0, LONG_SMOKY 4800 and 0,
    // STRONG_SMOKY 1200 and 1. Each potion must hold exactly one effect for this flat list to line
    // up.
    assertEquals(List.of(1800, 0, 4800, 0, 1200, 1), List.of(ModPotions.SMOKY, ModPotions.LONG_SMOKY, ModPotions.STRONG_SMOKY).stream()
        .flatMap(p -> p.value().effects.stream()).flatMap(e -> List.of(e.duration, e.method_5578()).stream()).toList());
    // field_8725 on the base potion matches no recipe, so craft returns a stack for which
    // method_7960 is true.
    assertTrue(brewing.craft(new class_1799(class_1802.field_8725), class_1844.method_57400(class_1802.field_8574, class_1847.field_8999)).method_7960());
  }
}
