// Stand-in for the game's Mouse (class_312): the cursor turns the player, slower while a
// spyglass is in use; the wheel scrolls the hotbar; the right button uses the held item.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_312 {
    private final class_310 field_1779;
    private double field_1789;
    private double field_1787;
    private double field_1795;
    private double field_1794;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    public void method_1600(long window, double x, double y) {
        field_1789 += x - field_1795;
        field_1787 += y - field_1794;
        field_1795 = x;
        field_1794 = y;
    }

    public void method_1606() {
        if (field_1779.field_1724 == null) {
            return;
        }
        double sensitivity = field_1779.field_1690.field_1843 * 0.6 + 0.2;
        double factor = sensitivity * sensitivity * sensitivity;
        double dx;
        double dy;
        // Unlike the game, the cinematic camera's smoothing and the inverted-Y option are never
        // applied to these deltas here.
        if (field_1779.field_1690.method_31044().method_31034() && field_1779.field_1724.method_31550()) {
            dx = field_1789 * factor;
            dy = field_1787 * factor;
        } else {
            dx = field_1789 * factor * 8;
            dy = field_1787 * factor * 8;
        }
        field_1789 = 0;
        field_1787 = 0;
        field_1779.field_1724.method_5872(dx, dy);
    }

    public void method_1598(long window, double horizontal, double vertical) {
        if (field_1779.field_1755 == null && field_1779.field_1724 != null) {
            field_1779.field_1724.method_7373(vertical);
        }
    }

    public void method_1601(long window, int button, int action, int modifiers) {
        if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT && field_1779.field_1724 != null) {
            field_1779.field_1724.method_6019(action == GLFW.GLFW_PRESS);
        }
    }
}
