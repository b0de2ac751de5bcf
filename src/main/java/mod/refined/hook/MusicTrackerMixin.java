package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_1113;
import net.minecraft.class_1142;
import net.minecraft.class_5195;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1142.class)
public class MusicTrackerMixin {

    /**
     * Shadow fields are the target's own fields, so writes here change its state.
     */
    @Shadow
    private class_1113 field_5574;
    @Shadow
    private int field_5572;

    @Unique
    private boolean playing;

    @Inject(method = "method_18669", at = @At("HEAD"))
    private void before(CallbackInfo ci) {
        playing = field_5574 != null;
    }

    @Inject(method = "method_18669", at = @At("TAIL"))
    private void pace(CallbackInfo ci) {
        // At TAIL this sees the value the original left, and rewrites field_5572 only while
        // field_5574 is null. The whole range applies on the tick a song ended, when the wait is
        // picked; later ticks only cap it, so the countdown can still run out.
        if (field_5574 == null) {
            field_5572 = playing ? Tweaks.MUSIC.delay(field_5572) : Math.min(field_5572, Tweaks.MUSIC.delay(field_5572));
        }
    }

    @Inject(method = "method_4858", at = @At("HEAD"), cancellable = true)
    private void quiet(class_5195 sound, CallbackInfo ci) {
        // Cancelling at HEAD means the original body never runs for this call.
        if (Tweaks.MUSIC.silent()) {
            ci.cancel();
        }
    }
}
