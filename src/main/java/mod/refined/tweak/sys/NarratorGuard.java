/*
 * Reports whether a key press is Ctrl+B while the tweak is enabled.
 */
package mod.refined.tweak.sys;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import org.lwjgl.glfw.GLFW;

@Environment(value = EnvType.CLIENT)
public class NarratorGuard extends Tweak {
    public NarratorGuard() {
        super("narrator", Setting.NARRATOR, null);
    }

    // Ctrl+B toggles the narrator
    public boolean blocks(int key, int modifiers) {
        // Only the control bit is tested, so Ctrl+Shift+B counts too.
        return enabled() && key == GLFW.GLFW_KEY_B && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
    }
}
