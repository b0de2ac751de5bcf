/*
 * Feeds class_312 input into Tweaks: scrolls and clicks count as IDLE activity, ZOOM may take over
 * scrolling, and ZOOM.slowing() joins the method_31550() check inside method_1606.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_312;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {

    @Redirect(method = "method_1606", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_31550()Z"))
    private boolean slow(class_746 player) {
        // The || short-circuits, so ZOOM.slowing() is only consulted when the player's own
        // method_31550() is false.
        return player.method_31550() || Tweaks.ZOOM.slowing();
    }

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void scroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        Tweaks.IDLE.poke();
        if (!Tweaks.ZOOM.scrolling()) {
            return;
        }
        Tweaks.ZOOM.adjust(vertical);
        // Cancelling keeps the original scroll handling from also acting on this event; the
        // horizontal amount is ignored.
        ci.cancel();
    }

    @Inject(method = "method_1601", at = @At("HEAD"))
    private void click(long window, int button, int action, int modifiers, CallbackInfo ci) {
        Tweaks.IDLE.poke();
    }
}
