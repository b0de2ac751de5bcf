// Stand-in for the game's SoundEvents (class_3417): the sounds the stand-in game plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14833 = new class_3414(new class_2960("entity.item.break"));
    public static final class_3414 field_14632 = new class_3414(new class_2960("music.menu"));
    public static final class_3414 field_14681 = new class_3414(new class_2960("music.game"));
    public static final class_3414 field_15015 = new class_3414(new class_2960("ui.button.click"));
}
