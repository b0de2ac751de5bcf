// Stand-in for the game's SoundManager (class_1144): hands sounds and volumes to the sound system.
package net.minecraft;

public class class_1144 {
    public final class_1140 field_5590 = new class_1140();

    public void method_4873(class_1113 sound) {
        field_5590.method_4854(sound);
    }

    public boolean method_4877(class_1113 sound) {
        return field_5590.method_4877(sound);
    }

    public void method_4870(class_1113 sound) {
        field_5590.method_4870(sound);
    }

    public void method_4865(class_3419 category, float volume) {
        field_5590.method_4865(category, volume);
    }
}
