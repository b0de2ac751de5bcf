// Stand-in for the game's DisconnectedScreen (class_419): why the connection ended, with a way
// back.
package net.minecraft;

public class class_419 extends class_437 {
    private final class_437 field_2456;
    public final class_2561 field_2457;

    public class_419(class_437 parent, class_2561 title, class_2561 reason) {
        super(title);
        this.field_2456 = parent;
        this.field_2457 = reason;
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.toMenu"), button -> field_22787.method_1507(field_2456))
                .method_46434(field_22789 / 2 - 100, field_22790 / 2, 200, 20).method_46431());
    }
}
