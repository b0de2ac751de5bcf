// Stand-in for the game's ToastManager (class_374): the toasts waiting to show.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_374 {
    public final Deque<class_368> field_2239 = new ArrayDeque<>();

    public void method_1999(class_368 toast) {
        field_2239.add(toast);
    }
}
