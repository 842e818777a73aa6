/*
 * Appends up to two extra offers to the wandering trader's list after either method_7237 or
 * method_52557 completes, since both hooks call the same append method. Each offer is rolled
 * independently on the trader's random source. So one append adds both offers with chance 0.3 ×
 * 0.25 = 7.5%, and neither with 0.7 × 0.75 = 52.5%.
 */
package cn.velneza.chive.mixin;

import cn.velneza.chive.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_3989;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Wandering Trader trades. 30% chance of offering a Chive Bundle for 3 emeralds each refresh,
 * plus a 25% chance of offering two of one random dumpling for 1 emerald.
 */
@Mixin(class_3989.class)
public abstract class WanderingTraderEntityMixin {
	@Inject(method = "method_7237", at = @At("TAIL"))
	private void chive$addTrades(CallbackInfo ci) {
		chive$append();
	}

	@Inject(method = "method_52557", at = @At("TAIL"))
	private void chive$addTradesRebalanced(CallbackInfo ci) {
		chive$append();
	}

	private void chive$append() {
		class_3989 self = (class_3989) (Object) this;
		if (self.method_37908().field_9236) {
			return;
		}
		class_5819 random = self.method_59922();
		class_1916 offers = self.method_8264();

		// Chive bundle.
		if (random.method_43057() < 0.3f) {
			offers.add(new class_1914(
					new class_9306(class_1802.field_8687, 3),
					new class_1799(ModItems.CHIVE_BUNDLE, 1),
					4, 5, 0.05f));
		}
		// One random dumpling per refresh.
		if (random.method_43057() < 0.25f) {
			// The index comes from method_43048 bounded by the list size, so any entry in
			// ModItems.DUMPLINGS can be picked with equal odds. This extra draw happens only after
			// the 25% roll succeeds.
			class_1792 dumpling = ModItems.DUMPLINGS.get(random.method_43048(ModItems.DUMPLINGS.size()));
			offers.add(new class_1914(
					new class_9306(class_1802.field_8687, 1),
					new class_1799(dumpling, 2),
					6, 2, 0.05f));
		}
	}
}
