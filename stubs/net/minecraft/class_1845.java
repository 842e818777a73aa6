// Stand-in for Minecraft's BrewingRecipeRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public class class_1845 {
  private final Map<List<Object>, class_6880<class_1842>> recipes;

  private class_1845(Map<List<Object>, class_6880<class_1842>> recipes) { this.recipes = recipes; }

  /** Built after the mods are loaded: Fabric's BUILD event adds the recipes. */
  public static class_1845 create() {
    class_9665 builder = new class_9665();
    FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
    return new class_1845(builder.recipes);
  }

  /** What a brewing stand makes of the ingredient and the input potion, in the same bottle; empty if no recipe. */
  public class_1799 craft(class_1799 ingredient, class_1799 input) {
    class_6880<class_1842> output = recipes.get(List.of(input.potion, ingredient.method_7909()));
    return output == null ? class_1799.EMPTY : class_1844.method_57400(input.method_7909(), output);
  }

  public static class class_9665 {
    private final Map<List<Object>, class_6880<class_1842>> recipes = new HashMap<>();

    public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
      recipes.put(List.of(input, ingredient), output);
    }
  }
}
