package cn.velneza.chive;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

/**
 * Crops Chive — registry bootstrap.
 *
 * <p>Content scope (everything registered from here):
 * <ul>
 *   <li>Chive crop that regrows after harvest.</li>
 *   <li>Chive bundle block and its potted variant.</li>
 *   <li>Smoky status effect.</li>
 *   <li>Smoky / Long Smoky / Strong Smoky potions + brewing chain.</li>
 *   <li><b>Dumplings</b> — raw and cooked variants of pork / beef / chicken / mutton /
 *       rabbit / cod / salmon, plus raw tropical fish and pufferfish, each carrying Smoky
 *       after eating.</li>
 *   <li>Chive patches added to vanilla biomes.</li>
 * </ul>
 */
public final class ChiveMod implements ModInitializer {

  public static final String MOD_ID = "better_crops_chive";

  /**
   * Every identifier in the mod is namespaced under MOD_ID.
   */
  public static class_2960 id(String path) {
    return class_2960.method_60655(MOD_ID, path);
  }

  @Override
  public void onInitialize() {
    ModSounds.register();
    ModEffects.register();
    ModPotions.register();
    ModBlocks.register();
    ModItems.register();
    ModItemGroups.register();
    ModBrewing.register();
    ModWorldGen.register();
  }
}
