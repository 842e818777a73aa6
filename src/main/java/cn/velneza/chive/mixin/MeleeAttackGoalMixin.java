/*
 * Stops the melee goal's method_6268 from running its body on any tick where the mob's method_5968
 * returns null.
 */
package cn.velneza.chive.mixin;

import net.minecraft.class_1314;
import net.minecraft.class_1366;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels the vanilla melee attack goal's tick whenever the mob has no
 * current target.
 */
@Mixin(class_1366.class)
public abstract class MeleeAttackGoalMixin {
    @Shadow @Final protected class_1314 field_6503;

    @Inject(method = "method_6268", at = @At("HEAD"), cancellable = true)
    private void chive$skipWhenTargetGone(CallbackInfo ci) {
        // Cancelling at HEAD skips the entire original method body for that tick, so none of its
        // logic runs without a target.
        if (field_6503.method_5968() == null) {
            ci.cancel();
        }
    }
}
