package cn.velneza.chive.mixin;

import cn.velneza.chive.SmokyFleeGoal;
import cn.velneza.chive.SmokyRepelGoal;

import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1510;
import net.minecraft.class_1528;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every mob except the wither and the ender dragon high-priority goal-selector goals
 * that keep it away from Smoky-exuding players. Added at goal priority 0.
 */
@Mixin(class_1308.class)
public abstract class MobEntityMixin {
	@Shadow
	@Final
	protected class_1355 field_6201;

	@Inject(method = "<init>", at = @At("TAIL"))
	private void chive$addSmokyGoals(CallbackInfo ci) {
		class_1308 self = (class_1308) (Object) this;
		// Boss mobs are not affected by Smoky.
		if (self instanceof class_1528
				|| self instanceof class_1510) {
			return;
		}
		// Client-side mobs get no goals because only the server runs goal AI.
		if (self.method_5770().method_8608()) {
			return;
		}
		// Only path-aware mobs get the flee goal, since it needs a pathfinding mob; every other
		// mob still gets the repel goal.
		if (self instanceof class_1314 pathAware) {
			field_6201.method_6277(0, new SmokyFleeGoal(pathAware));
		}
		// Both goals use priority 0, the highest, so they come before the mob's own goals.
		field_6201.method_6277(0, new SmokyRepelGoal(self));
	}
}
