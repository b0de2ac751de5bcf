// Stand-in for the game's MultiplayerScreen (class_500): the server list, opened over a parent.
package net.minecraft;

public class class_500 extends class_437 {
    private final class_437 field_3049;

    public class_500(class_437 parent) {
        super(class_2561.method_43471("multiplayer.title"));
        this.field_3049 = parent;
    }
}
