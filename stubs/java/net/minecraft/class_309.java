// Stand-in for the game's Keyboard (class_309): key events and the clipboard, which the stand-in
// keeps and prints.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_309 {
    private final class_310 field_1678;
    private String clipboard = "";

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    public void method_1455(String text) {
        clipboard = text;
        System.out.println("[clipboard] " + text);
    }

    public String method_1460() {
        return clipboard;
    }

    /** Ctrl+B toggles the narrator, F2 saves a screenshot; key bindings follow while no screen is open. */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_B && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            field_1678.field_1690.field_1875 = !field_1678.field_1690.field_1875;
        }
        if (action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_F2) {
            class_318.method_1659(field_1678.field_1697, field_1678.method_1522(), field_1678.field_1705.method_1743()::method_1812);
        }
        if (field_1678.field_1755 == null) {
            class_304.method_1416(key, action != GLFW.GLFW_RELEASE);
        }
    }
}
