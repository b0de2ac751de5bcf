// Stand-in for the game's TutorialToast (class_372): a toast for a tutorial hint.
package net.minecraft;

public record class_372(class_2561 title) implements class_368 {
}
