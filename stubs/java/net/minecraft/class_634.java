// Stand-in for the game's ClientPlayNetworkHandler (class_634): the play connection. In
// singleplayer the stand-in server echoes chat back; on a server it holds the TCP connection and
// disconnects once the server closes it.
package net.minecraft;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.impl.command.client.ClientCommandInternals;

/**
 * Chat that passes the allow and modify events goes straight to the client's own message handler
 * under the player's profile, where the game's handler sends it to the server. Each tick reads one
 * byte with a 1 ms timeout and drops it; end of stream or an I/O error opens the lost-connection
 * screen.
 */
public class class_634 {
    private final class_310 field_3690;
    private final Socket field_3689;

    public class_634(class_310 client, Socket connection) throws IOException {
        this.field_3690 = client;
        this.field_3689 = connection;
        if (connection != null) {
            connection.setSoTimeout(1);
        }
    }

    public void method_45729(String message) {
        if (!ClientSendMessageEvents.ALLOW_CHAT.invoker().allowSendChatMessage(message)) {
            return;
        }
        message = ClientSendMessageEvents.MODIFY_CHAT.invoker().modifySendChatMessage(message);
        field_3690.method_44714().method_44941(field_3690.method_1548().method_1677(), message);
    }

    public void method_45730(String command) {
        ClientCommandInternals.executeCommand(field_3690, command);
    }

    public void method_2871() {
        if (field_3689 == null) {
            return;
        }
        try {
            if (field_3689.getInputStream().read() < 0) {
                method_10839(class_2561.method_43471("disconnect.endOfStream"));
            }
        } catch (SocketTimeoutException e) {
            // still connected, nothing sent
        } catch (IOException e) {
            method_10839(class_2561.method_43470(e.getMessage()));
        }
    }

    public void method_10839(class_2561 reason) {
        field_3690.method_18096(new class_419(new class_500(new class_442()), class_2561.method_43471("disconnect.lost"), reason));
    }

    public void method_48296() {
        try {
            if (field_3689 != null) {
                field_3689.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }
}
