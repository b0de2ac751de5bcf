// Stand-in for the game's StringVisitable (class_5348): text walked part by part with its style.
package net.minecraft;

import java.util.Optional;

public interface class_5348 {
    <T> Optional<T> method_27658(class_5245<T> visitor, class_2583 style);

    @FunctionalInterface
    interface class_5245<T> {
        Optional<T> method_27660(class_2583 style, String part);
    }
}
