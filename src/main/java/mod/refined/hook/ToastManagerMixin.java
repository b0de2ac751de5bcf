/*
 * Drops a toast before it is queued whenever Tweaks.TOASTS.hidden reports it hidden; the injection
 * at the head of method_1999 cancels the whole call, so the queue never holds that toast.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_368;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_374.class)
public class ToastManagerMixin {

    @Inject(method = "method_1999", at = @At("HEAD"), cancellable = true)
    private void filter(class_368 toast, CallbackInfo ci) {
        // Cancelling at HEAD keeps a hidden toast out of the queue entirely.
        if (Tweaks.TOASTS.hidden(toast)) {
            ci.cancel();
        }
    }
}
