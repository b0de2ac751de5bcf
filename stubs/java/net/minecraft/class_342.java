// Stand-in for the game's TextFieldWidget (class_342): a text box with its text.
package net.minecraft;

public class class_342 extends class_339 {
    private String field_2092 = "";
    private boolean field_2095 = true;

    public class_342(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public String method_1882() {
        return field_2092;
    }

    public void method_1852(String text) {
        field_2092 = text;
    }

    public boolean method_1885() {
        return field_2095;
    }

    public void method_1862(boolean visible) {
        field_2095 = visible;
    }
}
