/*
 * After the villager's method_7237 finishes, a farmer villager may gain one extra chive trade, and
 * whether it buys or sells chives depends on its level; the chance is rolled on the villager's own
 * random source. Villagers whose world has field_9236 set, and villagers that are not farmers,
 * return before any random number is drawn.
 */
package cn.velneza.chive.mixin;

import cn.velneza.chive.ModItems;

import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Villager trades. Level 1 farmers sometimes sell 6 chives for an emerald.
 * Level 2 farmers sometimes buy 10 chives for an emerald.
 */
@Mixin(class_1646.class)
public abstract class VillagerEntityMixin {
	@Inject(method = "method_7237", at = @At("TAIL"))
	private void chive$addChiveTrades(CallbackInfo ci) {
		class_1646 self = (class_1646) (Object) this;
		if (self.method_37908().field_9236) {
			return;
		}
		class_3850 data = self.method_7231();
		if (data.method_16924() != class_3852.field_17056) {
			return;
		}
		class_5819 random = self.method_59922();
		class_1916 offers = self.method_8264();
		// The level decides which chance is rolled. Because && short-circuits, a level 1 or level
		// 2 farmer draws exactly one float. Any other level draws none and adds no trade.
		int level = data.method_16925();

		// Novice: 1 emerald for 6 chives, 35% chance.
		if (level == 1 && random.method_43057() < 0.35f) {
			offers.add(new class_1914(
					new class_9306(class_1802.field_8687, 1),
					new class_1799(ModItems.CHIVE, 6),
					12, 2, 0.05f));
		}
		// Apprentice: 10 chives for 1 emerald, 30% chance.
		if (level == 2 && random.method_43057() < 0.30f) {
			offers.add(new class_1914(
					new class_9306(ModItems.CHIVE, 10),
					new class_1799(class_1802.field_8687, 1),
					12, 3, 0.05f));
		}
	}
}
