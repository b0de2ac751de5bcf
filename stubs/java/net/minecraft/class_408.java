// Stand-in for the game's ChatScreen (class_408): a typed line is added to the sent history, then
// sent as a command when it starts with "/" or as a chat message otherwise.
package net.minecraft;

public class class_408 extends class_437 {
    public class_408(String text) {
        super(class_2561.method_43471("chat_screen.title"));
    }

    public boolean method_44056(String text, boolean addToHistory) {
        text = text.trim();
        if (text.isEmpty()) {
            return true;
        }
        class_310 client = class_310.method_1551();
        if (addToHistory) {
            client.field_1705.method_1743().method_1803(text);
        }
        if (text.startsWith("/")) {
            client.method_1562().method_45730(text.substring(1));
        } else {
            client.method_1562().method_45729(text);
        }
        return true;
    }
}
