// Stand-in for the game's MessageHandler (class_7594): incoming chat and game messages, asked of
// the mods' receive events before they reach the chat HUD or the action bar.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.time.Instant;

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;

public class class_7594 {
    private final class_310 field_39794;

    public class_7594(class_310 client) {
        this.field_39794 = client;
    }

    public void method_44736(class_2561 message, boolean overlay) {
        if (!ClientReceiveMessageEvents.ALLOW_GAME.invoker().allowReceiveGameMessage(message, overlay)) {
            return;
        }
        if (overlay) {
            field_39794.field_1705.method_1758(message, false);
        } else {
            field_39794.field_1705.method_1743().method_1812(message);
        }
    }

    /** A player's chat line, shown as "<name> text". */
    public void method_44941(GameProfile sender, String text) {
        class_2556.class_7602 params = new class_2556.class_7602(class_2561.method_43470(sender.getName()));
        class_2561 message = class_2561.method_43469("chat.type.text", params.name(), text);
        if (ClientReceiveMessageEvents.ALLOW_CHAT.invoker().allowReceiveChatMessage(message, null, sender, params, Instant.now())) {
            field_39794.field_1705.method_1743().method_44811(message, null, null);
        }
    }
}
