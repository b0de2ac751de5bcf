/*
 * Runs before class_309.method_1466 handles a key event: every event first counts as activity for
 * Tweaks.IDLE, then NARRATOR may swallow it, and only after that can CLIPBOARD see it.
 */
package mod.refined.hook;

import mod.refined.core.Tweaks;

import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {

    @Inject(method = "method_1466", at = @At("HEAD"), cancellable = true)
    private void press(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        Tweaks.IDLE.poke();
        if (Tweaks.NARRATOR.blocks(key, modifiers)) {
            // Cancelling skips the original handler, and the return keeps a blocked key from
            // CLIPBOARD as well.
            ci.cancel();
            return;
        }
        // Only presses reach CLIPBOARD; repeats and releases never do.
        if (action == GLFW.GLFW_PRESS) {
            Tweaks.CLIPBOARD.press(key, scancode);
        }
    }
}
