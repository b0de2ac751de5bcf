// Stand-in for the game's ClientPlayerEntity (class_746): the local player, who dies, respawns
// and is shown messages in chat or on the action bar.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_310 field_3937;

    public class_746(class_310 client) {
        this.field_3937 = client;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            field_3937.field_1705.method_1758(message, false);
        } else {
            field_3937.field_1705.method_1743().method_1812(message);
        }
    }

    /** At no health the player dies and the death screen opens. */
    @Override
    public void method_6033(float health) {
        boolean alive = !method_29504();
        super.method_6033(health);
        if (alive && method_29504()) {
            field_3937.method_1507(new class_418(class_2561.method_43471("death.attack.generic"), field_3937.field_1687.method_28104().method_152()));
        }
    }

    public void method_7331() {
        super.method_6033(20);
        method_5814(0.5, 64, 0.5);
    }
}
