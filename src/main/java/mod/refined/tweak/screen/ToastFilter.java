/*
 * Decides for each toast whether to hide it, mapping recipe, tutorial, advancement and system
 * toasts to their own options.
 */
package mod.refined.tweak.screen;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_366;
import net.minecraft.class_367;
import net.minecraft.class_368;
import net.minecraft.class_370;
import net.minecraft.class_372;

@Environment(value = EnvType.CLIENT)
public class ToastFilter extends Tweak {
    public ToastFilter() {
        super("toasts", Setting.TOASTS);
    }

    public boolean hidden(class_368 toast) {
        // When the tweak is disabled, or for any other toast type, nothing is hidden.
        if (!enabled()) return false;
        if (toast instanceof class_366) return on("recipes");
        if (toast instanceof class_372) return on("tutorial");
        if (toast instanceof class_367) return on("advancements");
        if (toast instanceof class_370) return on("system");
        return false;
    }
}
