// Stand-in for the game's Toast (class_368): a popup in the corner of the screen.
package net.minecraft;

public interface class_368 {
}
