/*
 * Registers a creative tab whose icon is the chive item. Its entries come from a callback that
 * adds the three chive items, then every dumpling in list order, then three item forms of each
 * Smoky potion. The callback reads ModItems and ModPotions fields when the entries are built, so
 * those must be registered by then. The order of the DUMPLINGS list sets the order of the
 * dumplings in the tab.
 */
package cn.velneza.chive;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Creative tab for the mod.
 *
 * <ul>
 *   <li>Shows chive, grilled chive and chive bundle.</li>
 *   <li>Shows every dumpling variant.</li>
 *   <li>Shows the Smoky potion family as drinkable, splash and lingering potions.</li>
 * </ul>
 */
public final class ModItemGroups {

  /**
   * The key is built once at class load, and the same key is passed to the registration below.
   */
  public static final class_5321<class_1761> CHIVE_TAB = class_5321.method_29179(
      class_7924.field_44688, ChiveMod.id("chive_tab"));

  public static void register() {
    class_2378.method_39197(
        class_7923.field_44687,
        CHIVE_TAB,
        FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.better_crops_chive.chive_tab"))
            .method_47320(() -> new class_1799(ModItems.CHIVE))
            .method_47317((context, entries) -> {
              // ---- Crops ----
              entries.method_45421(ModItems.CHIVE);
              entries.method_45421(ModItems.GRILLED_CHIVE);
              entries.method_45421(ModItems.CHIVE_BUNDLE);

              // ---- Dumplings ----
              for (class_1792 d : ModItems.DUMPLINGS) {
                entries.method_45421(d);
              }

              // ---- Potions ----
              for (class_6880<class_1842> potion : List.of(ModPotions.SMOKY, ModPotions.LONG_SMOKY,
                  ModPotions.STRONG_SMOKY)) {
                // Each potion yields three stacks, one per base item, each built with the potion
                // attached, so the three potions give nine entries.
                entries.method_45420(class_1844.method_57400(class_1802.field_8574, potion));
                entries.method_45420(class_1844.method_57400(class_1802.field_8436, potion));
                entries.method_45420(class_1844.method_57400(class_1802.field_8150, potion));
              }
            })
            .method_47324());
  }

  private ModItemGroups() {}
}
