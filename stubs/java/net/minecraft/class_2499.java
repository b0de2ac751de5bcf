// Stand-in for the game's NbtList (class_2499): a list of tags.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public String toString() {
        return "[" + String.join(",", stream().map(Object::toString).toList()) + "]";
    }
}
