// Stand-in for the game's ChatHud (class_338): the chat lines, newest first, at most 100, and the
// history of messages sent. Every line added is printed as plain text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final class_310 field_2062;
    public final List<class_2561> field_2061 = new ArrayList<>();
    private final List<String> field_2063 = new ArrayList<>();

    public class_338(class_310 client) {
        this.field_2062 = client;
    }

    public void method_1812(class_2561 message) {
        method_44811(message, null, null);
    }

    public void method_44811(class_2561 message, class_7469 signature, class_7591 indicator) {
        method_1815(message, signature, field_2062.field_1705.method_1738(), indicator, false);
    }

    private void method_1815(class_2561 message, class_7469 signature, int ticks, class_7591 indicator, boolean refresh) {
        if (!refresh) {
            System.out.println(message.getString());
        }
        field_2061.add(0, message);
        while (field_2061.size() > 100) {
            field_2061.remove(field_2061.size() - 1);
        }
    }

    public List<String> method_1809() {
        return field_2063;
    }

    public void method_1803(String message) {
        // This stub sets no limit on the sent history, whereas the game drops the oldest entry
        // once the history holds 100.
        if (field_2063.isEmpty() || !field_2063.get(field_2063.size() - 1).equals(message)) {
            field_2063.add(message);
        }
    }

    public void method_1808(boolean clearHistory) {
        field_2061.clear();
        if (clearHistory) {
            field_2063.clear();
        }
    }
}
