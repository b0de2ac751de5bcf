// Stand-in for the game's SystemToast (class_370): a toast for a notice from the game.
package net.minecraft;

public record class_370(class_2561 title) implements class_368 {
}
