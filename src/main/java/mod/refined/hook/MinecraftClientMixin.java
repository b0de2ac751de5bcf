/*
 * Three hooks on class_310: the value of method_1558() is handed to Tweaks.RECONNECT before
 * method_18096 runs, and the results of method_24287 and method_16009 are rewritten through Tweaks
 * on return.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftClientMixin {

    @Inject(method = "method_18096(Lnet/minecraft/class_437;)V", at = @At("HEAD"))
    private void remember(class_437 next, CallbackInfo ci) {
        // The double cast is needed because the mixin class does not extend class_310 at compile
        // time.
        Tweaks.RECONNECT.remember(((class_310) (Object) this).method_1558());
    }

    @Inject(method = "method_24287", at = @At("RETURN"), cancellable = true)
    private void title(CallbackInfoReturnable<String> cir) {
        cir.setReturnValue(Tweaks.TITLE.title(cir.getReturnValue()));
    }

    @Inject(method = "method_16009", at = @At("RETURN"), cancellable = true)
    private void limit(CallbackInfoReturnable<Integer> cir) {
        // UNFOCUSED.limit gets the original value, then IDLE.limit gets its result and decides the
        // final one.
        cir.setReturnValue(Tweaks.IDLE.limit(Tweaks.UNFOCUSED.limit(cir.getReturnValue())));
    }
}
