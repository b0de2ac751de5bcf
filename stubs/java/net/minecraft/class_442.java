// Stand-in for the game's TitleScreen (class_442): the main menu's buttons and its splash.
package net.minecraft;

public class class_442 extends class_437 {
    public class_8519 field_2586;

    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        if (field_2586 == null) {
            field_2586 = field_22787.method_18095().method_18174();
        }
        int y = field_22790 / 4 + 48;
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.singleplayer"), button -> field_22787.method_29606("New World"))
                .method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.multiplayer"), button -> field_22787.method_1507(new class_500(this)))
                .method_46434(field_22789 / 2 - 100, y + 24, 200, 20).method_46431());
        // Pressing this does nothing in this stub, unlike the game, where it opens a screen.
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.online"), button -> { })
                .method_46434(field_22789 / 2 - 100, y + 48, 200, 20).method_46431());
    }
}
