package cn.velneza.chive;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1921;

public final class ChiveModClient implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    // The crop and potted bundle use the cutout layer so the transparent pixels in their textures
    // render as holes and not as solid.
    BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CHIVE_CROP, class_1921.method_23581());
    BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTTED_CHIVE_BUNDLE, class_1921.method_23581());
    // Color the dumpling's fill layer. Layer 0 = dough (default white),
    // layer 1 = fill (per-variant pork/beef/chicken color). Items not in the
    // registry tint to WHITE so nothing else is affected.
    ColorProviderRegistry.ITEM.register(
        (stack, tintIndex) -> tintIndex == 1
            ? ModItems.DUMPLING_FILL_COLORS.getOrDefault(stack.method_7909(), 0xFFFFFFFF)
            : 0xFFFFFFFF,
        ModItems.DUMPLINGS.toArray(new class_1792[0]));
  }
}
