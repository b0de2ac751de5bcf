/*
 * When Tweaks.MENU.splash() returns true, the class_8519 returned by class_4008.method_18174 is
 * replaced after the original has run.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_4008;
import net.minecraft.class_8519;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4008.class)
public class SplashTextMixin {

    @Inject(method = "method_18174", at = @At("RETURN"), cancellable = true)
    private void hide(CallbackInfoReturnable<class_8519> cir) {
        if (Tweaks.MENU.splash()) {
            // The original still runs to completion; only its result is discarded.
            cir.setReturnValue(new class_8519(""));
        }
    }
}
