/*
 * Watches the player each tick, and on the first tick method_29504 reports true it stores the
 * block position and dimension name, optionally announcing them and passing them to
 * field_1774.method_1455. The stored position survives until the next capture, so copy keeps
 * working after respawn.
 */
package mod.refined.tweak.world;

import mod.refined.core.Keybinds;
import mod.refined.core.Tweak;
import mod.refined.helper.Clipboard;
import mod.refined.helper.Messages;
import mod.refined.helper.WorldNames;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/** Captures where the player died and restates/copies those coordinates on demand or on death. */
@Environment(EnvType.CLIENT)
public class DeathCoords extends Tweak {
    private boolean dead = false;
    private class_2338 pos;
    private String dimension = "";

    public DeathCoords() {
        super("death", Setting.DEATH);
    }

    @Override
    public void tick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }
        // Keybind presses are drained before the state check, so copying also works while alive.
        while (Keybinds.death.method_1436()) {
            copy(client);
        }
        if (!client.field_1724.method_29504()) {
            // Clearing the latch re-arms capture for the next time method_29504 turns true.
            dead = false;
            return;
        }
        if (dead) {
            // Already captured for this death; without this, the position would be overwritten
            // each tick.
            return;
        }
        dead = true;
        pos = client.field_1724.method_24515();
        dimension = WorldNames.dimension(client.field_1687);
        if (on("message")) {
            Messages.send(client, message());
        }
        if (on("clipboard")) {
            client.field_1774.method_1455(coords());
        }
    }

    /** Copies the death coordinates to the clipboard. */
    public void copy(class_310 client) {
        if (pos == null) {
            // Before the first capture pos is null and coords() would throw, so a hint is shown
            // instead.
            Messages.bar(client, class_2561.method_43471("refined.death.unknown").method_27692(class_124.field_1080));
            return;
        }
        Clipboard.copy(client, coords());
    }

    private class_2561 message() {
        if (on("dimension")) {
            return class_2561.method_43469("refined.death.position.dimension", coords(), dimension).method_27692(class_124.field_1080);
        }
        return class_2561.method_43469("refined.death.position", coords()).method_27692(class_124.field_1080);
    }

    private String coords() {
        return pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260();
    }
}
