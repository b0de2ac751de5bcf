/*
 * Rewrites outgoing chat: a message that starts with the configured prefix is replaced by the
 * entry whose key is the rest of the message, and is sent as typed when no key matches.
 */
package mod.refined.tweak.talk;

import mod.refined.core.Tweak;
import mod.refined.helper.KeyValues;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

/**
 * Short message aliases — outgoing `prefix` followed by an alias key expands.
 */
@Environment(EnvType.CLIENT)
public class Aliases extends Tweak {
    public Aliases() {
        super("alias", Setting.ALIAS);
    }

    @Override
    public void init() {
        ClientSendMessageEvents.MODIFY_CHAT.register(this::expand);
    }

    private String expand(String message) {
        // An empty prefix is rejected because every message starts with the empty string, so every
        // message would be looked up.
        if (!enabled() || text("prefix").isEmpty() || !message.startsWith(text("prefix"))) {
            return message;
        }
        return KeyValues.parse(text("entries"))
                .getOrDefault(message.substring(text("prefix").length()), message);
    }
}
