// Stand-in for the game's Perspective (class_5498): first person, third person back and front.
package net.minecraft;

public enum class_5498 {
    field_26664(true),
    field_26665(false),
    field_26666(false);

    private final boolean firstPerson;

    class_5498(boolean firstPerson) {
        this.firstPerson = firstPerson;
    }

    public boolean method_31034() {
        return firstPerson;
    }

    public class_5498 method_31035() {
        return values()[(ordinal() + 1) % values().length];
    }
}
