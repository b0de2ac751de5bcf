// Stand-in for the game's Element (class_364): a part of a screen that can hold the focus.
package net.minecraft;

public interface class_364 {
    void method_25365(boolean focused);

    boolean method_25370();
}
