/*
 * Each tick while remember is on, records the perspective from client.field_1690, and on the first
 * tick after field_1724 becomes non-null it reapplies the last recorded one.
 */
package mod.refined.tweak.view;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_5498;

/** Reapplies the last camera perspective the player left the world in. */
@Environment(EnvType.CLIENT)
public class PerspectiveMemory extends Tweak {
    private class_5498 last = class_5498.field_26664;
    private boolean restored = false;

    public PerspectiveMemory() {
        super("perspective", Setting.PERSPECTIVE);
    }

    @Override
    public void tick(class_310 client) {
        if (!on("remember")) {
            return;
        }
        if (client.field_1724 == null) {
            // Clearing the flag here is what makes the next non-null tick restore.
            restored = false;
            return;
        }
        if (!restored) {
            restored = true;
            client.field_1690.method_31043(last);
            // Passes client.method_1560() only when last.method_31034() is true, otherwise null.
            client.field_1773.method_3167(last.method_31034() ? client.method_1560() : null);
        } else {
            last = client.field_1690.method_31044();
        }
    }
}
