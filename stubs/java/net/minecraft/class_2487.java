// Stand-in for the game's NbtCompound (class_2487): named tags, written as SNBT by toString.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override
    public byte method_10711() {
        return 10;
    }

    public void method_10566(String key, class_2520 element) {
        entries.put(key, element);
    }

    public void method_10569(String key, int value) {
        entries.put(key, new class_2497(value));
    }

    public void method_10582(String key, String value) {
        entries.put(key, new class_2519(value));
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    /** Type 99 matches any number. */
    public boolean method_10573(String key, int type) {
        class_2520 element = entries.get(key);
        return element != null && (element.method_10711() == type || type == 99 && element instanceof class_2497);
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof class_2497 number ? number.value() : 0;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 text ? text.value() : "";
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    /** An absent list, or one whose elements are not of the type, reads as empty. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).method_10711() == type)) {
            return list;
        }
        return new class_2499();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        // Keys come out in insertion order; the game's SNBT writer sorts them and quotes keys that
        // need it.
        entries.forEach((key, value) -> text.append(text.length() > 1 ? "," : "").append(key).append(':').append(value));
        return text.append('}').toString();
    }
}
