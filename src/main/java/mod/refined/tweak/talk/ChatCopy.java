package mod.refined.tweak.talk;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;

/**
 * Makes chat lines copyable by wrapping them with a copy-to-clipboard click event, so clicking
 * the line copies its text.
 */
@Environment(EnvType.CLIENT)
public class ChatCopy extends Tweak {
    public ChatCopy() {
        super("copy", Setting.COPY);
    }

    /** Wraps an incoming chat line so it carries a copy-to-clipboard click event. */
    public class_2561 wrap(class_2561 message) {
        // A line that already has a click event keeps it, so existing links or commands are not
        // replaced.
        if (!enabled() || message.method_10866().method_10970() != null) {
            return message;
        }
        // The copied text is the line's plain string, with all formatting dropped.
        class_2583 style = message.method_10866().method_10958(new class_2558(class_2558.class_2559.field_21462, message.getString()));
        // The hover hint is only added on top of the copy click event, never on its own.
        if (on("hover")) {
            style = style.method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43471("refined.copy.hint")));
        }
        return message.method_27661().method_10862(style);
    }
}
