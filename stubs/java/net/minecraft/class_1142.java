// Stand-in for the game's MusicTracker (class_1142): counts down between songs and plays the menu
// or the game music.
package net.minecraft;

import java.util.Random;

public class class_1142 {
    private final Random field_5573 = new Random();
    private final class_310 field_5576;
    private class_1113 field_5574;
    private int field_5572 = 100;

    public class_1142(class_310 client) {
        this.field_5576 = client;
    }

    public int method_4856() {
        return field_5572;
    }

    public void method_18669() {
        class_5195 music = field_5576.method_1544();
        // Unlike the game, a change of music type never stops the current song early here.
        if (field_5574 != null && !field_5576.method_1483().method_4877(field_5574)) {
            field_5574 = null;
            field_5572 = Math.min(field_5572, music.minDelay() + field_5573.nextInt(music.maxDelay() - music.minDelay() + 1));
        }
        field_5572 = Math.min(field_5572, music.maxDelay());
        if (field_5574 == null && field_5572-- <= 0) {
            method_4858(music);
        }
    }

    public void method_4858(class_5195 music) {
        field_5574 = class_1109.method_4759(music.sound());
        field_5576.method_1483().method_4873(field_5574);
        field_5572 = Integer.MAX_VALUE;
    }
}
