// Stand-in for the game's IntegratedServer (class_1132): the singleplayer world's server; it
// runs no world of its own.
package net.minecraft;

public class class_1132 {
    private final class_5219 field_5569;

    public class_1132(String levelName) {
        this.field_5569 = new class_5219(levelName);
    }

    public class_5219 method_27728() {
        return field_5569;
    }
}
