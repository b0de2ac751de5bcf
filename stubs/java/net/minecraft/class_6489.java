// Stand-in for the game's GameVersion (class_6489).
package net.minecraft;

public record class_6489(String name) {
    public String method_48019() {
        return name;
    }
}
