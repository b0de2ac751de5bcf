// Stand-in for the game's KeyBinding (class_304): a bound key that remembers whether it is held
// and how many presses are waiting.
package net.minecraft;

public class class_304 {
    private final String field_1660;
    private final String field_1659;
    private final class_3675.class_307 type;
    private int field_1655;
    private boolean field_1653;
    private int field_1661;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.field_1660 = translationKey;
        this.type = type;
        this.field_1655 = code;
        this.field_1659 = category;
    }

    public String method_1431() {
        return field_1660;
    }

    public void method_1422(int code) {
        field_1655 = code;
    }

    public boolean method_1434() {
        return field_1653;
    }

    public boolean method_1436() {
        if (field_1661 == 0) {
            return false;
        }
        field_1661--;
        return true;
    }

    /** A key code of -1 means the key is known by its scan code alone. */
    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == -1 ? type == class_3675.class_307.field_1671 && field_1655 == scanCode
                : type == class_3675.class_307.field_1668 && field_1655 == keyCode;
    }

    /** A press or release of a key code, passed to every binding of that key. */
    public static void method_1416(int keyCode, boolean pressed) {
        for (class_304 binding : class_315.field_1839) {
            if (binding.field_1655 != -1 && binding.method_1417(keyCode, -1)) {
                binding.field_1653 = pressed;
                if (pressed) {
                    binding.field_1661++;
                }
            }
        }
    }
}
