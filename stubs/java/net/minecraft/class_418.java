// Stand-in for the game's DeathScreen (class_418): shown while the player is dead.
package net.minecraft;

public class class_418 extends class_437 {
    private final boolean field_18974;

    public class_418(class_2561 message, boolean isHardcore) {
        super(message);
        this.field_18974 = isHardcore;
    }

    @Override
    protected void method_25426() {
        // In hardcore the game shows a spectate button in place of respawn instead of hiding it.
        method_37063(class_4185.method_46430(class_2561.method_43471("deathScreen.respawn"), button -> {
            field_22787.field_1724.method_7331();
            field_22787.method_1507(null);
        }).method_46434(field_22789 / 2 - 100, field_22790 / 4 + 72, 200, 20).method_46431()).field_22764 = !field_18974;
    }
}
