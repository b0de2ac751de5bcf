/*
 * On each press of the coords keybind, formats the player's three position values with a user
 * format string, copies the result and, if announce is on, also sends it through Messages.send.
 */
package mod.refined.tweak.world;

import java.util.IllegalFormatException;

import mod.refined.core.Keybinds;
import mod.refined.core.Tweak;
import mod.refined.helper.Clipboard;
import mod.refined.helper.Messages;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

/** Copies (and optionally announces) the player's block coordinates on a keybind. */
@Environment(EnvType.CLIENT)
public class CopyCoords extends Tweak {
    public CopyCoords() {
        super("coords", Setting.COORDS);
    }

    @Override
    public void tick(class_310 client) {
        if (client.field_1724 == null) {
            return;
        }
        // Loops to consume every queued press, so two presses in one tick copy twice.
        while (Keybinds.coords.method_1436()) {
            Clipboard.copy(client, format(client.field_1724));
            if (on("announce")) {
                Messages.send(client, class_2561.method_43469("refined.coords.here", format(client.field_1724)).method_27692(class_124.field_1080));
            }
        }
    }

    private String format(class_746 player) {
        try {
            // The format gets three int arguments in order, e.g. "%d, %d, %d" with 10, 64 and -3
            // gives "10, 64, -3".
            return String.format(text("format"), class_3532.method_15357(player.method_23317()), class_3532.method_15357(player.method_23318()),
                    class_3532.method_15357(player.method_23321()));
        } catch (IllegalFormatException e) {
            // A format that String.format rejects, such as "%.1f" for int arguments, falls back to
            // the space-separated "10 64 -3".
            return class_3532.method_15357(player.method_23317()) + " " + class_3532.method_15357(player.method_23318()) + " " + class_3532.method_15357(player.method_23321());
        }
    }
}
