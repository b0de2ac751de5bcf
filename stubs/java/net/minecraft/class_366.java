// Stand-in for the game's RecipeToast (class_366): a toast for a recipe unlocked.
package net.minecraft;

public record class_366(class_2561 title) implements class_368 {
}
