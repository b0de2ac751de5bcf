/*
 * Clamps the delay before the next music track into the configured range, and reports whether
 * music should stay silent while no world is loaded.
 */
package mod.refined.tweak.sys;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3532;

@Environment(value = EnvType.CLIENT)
public class MusicDelay extends Tweak {
    public MusicDelay() {
        super("music", Setting.MUSIC);
    }

    public int delay(int current) {
        if (!enabled()) return current;
        // The minimum is floored at 0 and the maximum at 1; e.g. current 12000 with a range of 600
        // to 6000 gives 6000.
        return class_3532.method_15340(current, Math.max(0, number("minDelay")), Math.max(1, number("maxDelay")));
    }

    public boolean silent() {
        // Silent only when enabled, "menu" is off and no client world is loaded.
        return enabled() && !on("menu") && class_310.method_1551().field_1687 == null;
    }
}
