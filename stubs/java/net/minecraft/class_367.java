// Stand-in for the game's AdvancementToast (class_367): a toast for an advancement made.
package net.minecraft;

public record class_367(class_2561 title) implements class_368 {
}
