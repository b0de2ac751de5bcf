// Stand-in for the game's WorldProperties (class_5217): whether the world is hardcore.
package net.minecraft;

public record class_5217(boolean hardcore) {
    public boolean method_152() {
        return hardcore;
    }
}
