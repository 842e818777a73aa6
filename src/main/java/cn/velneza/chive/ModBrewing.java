package cn.velneza.chive;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1802;
import net.minecraft.class_1847;

/**
 * Registers the Smoky brewing recipes.
 *
 * <p>Recipe:
 * <ul>
 *   <li>Awkward Potion + 韭菜 → Smoky (90 s)</li>
 *   <li>Smoky + Redstone Dust → Long Smoky (4 min, same amplifier)</li>
 *   <li>Smoky + Glowstone Dust → Strong Smoky (60 s @ II)</li>
 * </ul>
 */
public final class ModBrewing {

  public static void register() {
    // Recipes are added when the brewing registry is built, which happens after onInitialize, so
    // the ModPotions and ModItems fields are filled in by then.
    FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
      // The first input is the base potion, then the ingredient, then the result.
      builder.method_59705(
          class_1847.field_8999, ModItems.CHIVE, ModPotions.SMOKY);
      builder.method_59705(
          ModPotions.SMOKY, class_1802.field_8725, ModPotions.LONG_SMOKY);
      builder.method_59705(
          ModPotions.SMOKY, class_1802.field_8601, ModPotions.STRONG_SMOKY);
    });
  }

  private ModBrewing() {}
}
