/*
 * Vetoes incoming chat and game messages that match the configured regex patterns or, when
 * duplicates is on, repeat the last allowed message; both hooks share that one previous-message
 * field.
 */
package mod.refined.tweak.talk;

import mod.refined.core.Tweak;
import mod.refined.helper.RegexList;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2561;

/** Drops chat/overlay messages matching the configured patterns and collapses duplicates. */
@Environment(EnvType.CLIENT)
public class ChatFilter extends Tweak {
    private String previous = "";

    public ChatFilter() {
        super("filter", Setting.FILTER);
    }

    @Override
    public void init() {
        // overlay messages pass unfiltered unless the overlay option is on
        ClientReceiveMessageEvents.ALLOW_GAME.register((message, overlay) -> overlay && !on("overlay") || allowed(message));
        // Chat messages always go through the filter, and because game lines use the same field, a
        // chat line equal to the last allowed game line counts as a duplicate.
        ClientReceiveMessageEvents.ALLOW_CHAT.register((message, signature, sender, parameters, instant) -> allowed(message));
    }

    private boolean allowed(class_2561 message) {
        if (!enabled()) {
            return true;
        }
        if (RegexList.matches(message.getString(), RegexList.compile(text("patterns"), on("ignoreCase")))) {
            return false;
        }
        if (on("duplicates") && message.getString().equals(previous)) {
            return false;
        }
        // Only allowed messages update this, so a blocked line does not break a run: with
        // duplicates on, "a", "a", "b", "a" drops just the second "a".
        previous = message.getString();
        return true;
    }
}
