// Stand-in for the game's SharedConstants (class_155): the game's version.
package net.minecraft;

public class class_155 {
    public static class_6489 method_16673() {
        return new class_6489("1.20.1");
    }
}
