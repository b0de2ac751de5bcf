// Stand-in for the game's ConnectScreen (class_412): opens a TCP connection to the server; the
// game joins a plain world there once it is accepted, and shows the disconnected screen when it
// is refused.
package net.minecraft;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class class_412 extends class_437 {
    private class_412() {
        super(class_2561.method_43471("connect.connecting"));
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay) {
        client.method_1507(new class_412());
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address.method_2952(), address.method_2954()), 2000);
            client.method_1481(new class_638("overworld", false), info, socket);
        } catch (IOException e) {
            client.method_1507(new class_419(parent, class_2561.method_43471("connect.failed"), class_2561.method_43470(String.valueOf(e.getMessage()))));
        }
    }
}
