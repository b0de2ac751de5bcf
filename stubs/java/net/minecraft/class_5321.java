// Stand-in for the game's RegistryKey (class_5321): a key such as a dimension's.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
    public class_2960 method_29177() {
        return value;
    }
}
