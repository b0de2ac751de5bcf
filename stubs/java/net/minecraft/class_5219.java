// Stand-in for the game's SaveProperties (class_5219): the saved world's name.
package net.minecraft;

public record class_5219(String levelName) {
    public String method_150() {
        return levelName;
    }
}
