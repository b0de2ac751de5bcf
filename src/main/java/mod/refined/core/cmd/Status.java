/*
 * Builds the on/off label used by the list, info and toggle commands from the tweak's enabled flag
 * at the moment of the call, so a call made after a toggle shows the new state.
 */
package mod.refined.core.cmd;

import mod.refined.core.Tweak;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class Status {
    public static class_2561 state(Tweak tweak) {
        if (tweak.enabled()) {
            return class_2561.method_43471("refined.state.on").method_27692(class_124.field_1060);
        }
        return class_2561.method_43471("refined.state.off").method_27692(class_124.field_1061);
    }
}
