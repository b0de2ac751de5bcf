// Stand-in for the game's InGameHud (class_329): the chat HUD and the action bar line, which is
// printed as plain text.
package net.minecraft;

public class class_329 {
    private final class_338 field_2021;
    public class_2561 field_2018;
    private int field_2042;

    public class_329(class_310 client) {
        this.field_2021 = new class_338(client);
    }

    public class_338 method_1743() {
        return field_2021;
    }

    public void method_1758(class_2561 message, boolean tinted) {
        field_2018 = message;
        System.out.println(message.getString());
    }

    public int method_1738() {
        return field_2042;
    }

    public void method_1821() {
        field_2042++;
    }
}
