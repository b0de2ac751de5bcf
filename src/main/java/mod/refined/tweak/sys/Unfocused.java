/*
 * Lowers the master volume to the "volume" fraction while the window is unfocused and restores it
 * when focus returns; limit() also caps the frame rate while unfocused. tick() acts only on focus
 * changes tracked in focused, and toggle() restores full volume when the tweak is switched off.
 */
package mod.refined.tweak.sys;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3419;

@Environment(value = EnvType.CLIENT)
public class Unfocused extends Tweak {
    private boolean focused = true;

    public Unfocused() {
        super("unfocused", Setting.UNFOCUSED);
    }

    @Override
    public void tick(class_310 client) {
        // Acts only when focus changes, so the volume is not rewritten every tick.
        if (client.method_1569() == this.focused) return;
        this.focused = client.method_1569();
        apply(client, this.focused ? 1.0f : decimal("volume"));
    }

    @Override
    public void toggle() {
        super.toggle();
        if (enabled()) return;
        // Marks the window as focused so the tracked state matches the full volume just applied.
        this.focused = true;
        apply(class_310.method_1551(), 1.0f);
    }

    public int limit(int original) {
        if (!enabled() || class_310.method_1551().method_1569() || number("framerate") <= 0) return original;
        return Math.min(original, number("framerate"));
    }

    private void apply(class_310 client, float multiplier) {
        // Scales the user's master volume option rather than setting a fixed level: an option of
        // 0.8 with "volume" 0.25 gives 0.2.
        client.method_1483().method_4865(class_3419.field_15250, client.field_1690.method_1630(class_3419.field_15250) * multiplier);
    }
}
