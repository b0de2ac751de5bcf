/*
 * Hooks four methods of class_338 into Tweaks: method_1808 can be skipped, each string passed to
 * method_1803 is recorded once that method finishes, the first argument of method_44811 is
 * replaced on entry, and every literal 100 in method_1815 becomes Tweaks.CHAT.max().
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_2561;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public class ChatHudMixin {

    @Inject(method = "method_1808", at = @At("HEAD"), cancellable = true)
    private void keep(boolean keepHistory, CallbackInfo ci) {
        // Both conditions must hold; with a false argument the original body always runs.
        if (keepHistory && Tweaks.CHAT.keeps()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1803", at = @At("TAIL"))
    private void record(String message, CallbackInfo ci) {
        Tweaks.CHAT.record(message);
    }

    @ModifyVariable(method = "method_44811(Lnet/minecraft/class_2561;Lnet/minecraft/class_7469;Lnet/minecraft/class_7591;)V",
            at = @At("HEAD"), argsOnly = true, index = 1)
    private class_2561 decorate(class_2561 message) {
        // TIMESTAMPS.stamp runs first, so COPY.wrap gets the stamped message; index 1 is the first
        // parameter, as slot 0 holds this.
        return Tweaks.COPY.wrap(Tweaks.TIMESTAMPS.stamp(message));
    }

    @ModifyConstant(method = "method_1815(Lnet/minecraft/class_2561;Lnet/minecraft/class_7469;ILnet/minecraft/class_7591;Z)V",
            constant = @Constant(intValue = 100))
    private int cap(int limit) {
        return Tweaks.CHAT.max();
    }
}
