// Stand-in for the game's FoodComponent (class_4174): hunger points and saturation modifier.
package net.minecraft;

public record class_4174(int hunger, float saturation) {
    public int method_19230() {
        return hunger;
    }

    public float method_19231() {
        return saturation;
    }
}
