// Stand-in for the game's Text (class_2561): a content with a style and appended siblings,
// rendered through the loaded translations.
package net.minecraft;

import com.mojang.brigadier.Message;

import java.util.List;
import java.util.Optional;

public interface class_2561 extends Message, class_5348 {
    /** The content: a plain string or a translation key with its arguments. */
    Object method_10851();

    class_2583 method_10866();

    List<class_2561> method_10855();

    @Override
    default <T> Optional<T> method_27658(class_5348.class_5245<T> visitor, class_2583 style) {
        class_2583 own = method_10866().method_27702(style);
        Optional<T> result = method_10851() instanceof class_2588 translatable
                ? translatable.method_27658(visitor, own) : visitor.method_27660(own, (String) method_10851());
        for (class_2561 sibling : method_10855()) {
            if (result.isPresent()) {
                return result;
            }
            result = sibling.method_27658(visitor, own);
        }
        return result;
    }

    @Override
    default String getString() {
        StringBuilder text = new StringBuilder();
        method_27658((style, part) -> {
            text.append(part);
            return Optional.empty();
        }, class_2583.field_24360);
        return text.toString();
    }

    default class_5250 method_27661() {
        class_5250 copy = new class_5250(method_10851());
        copy.method_10862(method_10866());
        method_10855().forEach(copy::method_10852);
        return copy;
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(new class_2588(key, new Object[0]));
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(new class_2588(key, args));
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }
}
