/*
 * Counts client ticks while a death screen is open and, once the configured delay has passed,
 * requests a respawn and closes the screen. Hardcore worlds are skipped unless the "hardcore"
 * option is on.
 */
package mod.refined.tweak.screen;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_418;

@Environment(value = EnvType.CLIENT)
public class AutoRespawn extends Tweak {
    private int waited = 0;

    public AutoRespawn() {
        super("respawn", Setting.RESPAWN);
    }

    @Override
    public void tick(class_310 client) {
        // Missing player or world, or any screen other than the death screen, resets the count, so
        // each death starts its delay from zero.
        if (client.field_1724 == null || client.field_1687 == null || !(client.field_1755 instanceof class_418)) {
            this.waited = 0;
            return;
        }

        if (client.field_1687.method_28104().method_152() && !on("hardcore")) return;

        this.waited++;
        // The delay is at least one tick, so a "delay" of 0 or less respawns on the first tick.
        if (this.waited < Math.max(1, number("delay"))) return;

        this.waited = 0;
        client.field_1724.method_7331();
        client.method_1507(null);
    }
}
