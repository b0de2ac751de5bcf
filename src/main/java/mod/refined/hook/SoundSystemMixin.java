/*
 * Drops a class_1113 before class_1140.method_4854 processes it whenever Tweaks.MUTE.muted returns
 * true; otherwise the original method runs unchanged.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_1113;
import net.minecraft.class_1140;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1140.class)
public class SoundSystemMixin {

    @Inject(method = "method_4854(Lnet/minecraft/class_1113;)V", at = @At("HEAD"), cancellable = true)
    private void mute(class_1113 sound, CallbackInfo ci) {
        if (Tweaks.MUTE.muted(sound)) {
            // Cancelling at HEAD skips the whole original body for this sound.
            ci.cancel();
        }
    }
}
