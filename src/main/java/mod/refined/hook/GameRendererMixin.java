/*
 * Lets Tweaks.ZOOM replace the double returned by class_757.method_3196, given the original value
 * and tickDelta.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void zoom(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        // Only override the field of view when zoom changes it noticeably
        if (Math.abs(cir.getReturnValue() - Tweaks.ZOOM.fov(cir.getReturnValue(), tickDelta)) > 0.5) {
            // cir.getReturnValue() is still the original here; e.g. an original 70.0 and a zoomed
            // 17.5 differ by 52.5, so 17.5 is returned, while a zoomed 70.3 (difference 0.3)
            // leaves 70.0.
            cir.setReturnValue(Tweaks.ZOOM.fov(cir.getReturnValue(), tickDelta));
        }
    }
}
