/*
 * Prefixes an incoming line with the current time in the configured format, styled with
 * class_124.field_1063 and followed by the original message.
 */
package mod.refined.tweak.talk;

import mod.refined.core.Tweak;
import mod.refined.helper.TimeFormat;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;

/** Timestamps incoming chat lines. */
@Environment(EnvType.CLIENT)
public class Timestamps extends Tweak {
    public Timestamps() {
        super("timestamps", Setting.TIMESTAMPS);
    }

    /** @return the message prefixed with a timestamp, or unchanged when disabled. */
    public class_2561 stamp(class_2561 message) {
        // When disabled, the same instance is returned rather than a new component.
        if (!enabled()) {
            return message;
        }
        // With brackets, a time string T gives "[T] message"; without them it gives "T message".
        if (on("brackets")) {
            return class_2561.method_43470("[" + TimeFormat.now(text("format")) + "] ").method_27692(class_124.field_1063).method_10852(message);
        }
        return class_2561.method_43470(TimeFormat.now(text("format")) + " ").method_27692(class_124.field_1063).method_10852(message);
    }
}
