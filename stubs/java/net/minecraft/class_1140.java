// Stand-in for the game's SoundSystem (class_1140): nothing is heard; it prints each sound it
// plays, which then lasts five seconds of ticks, and keeps each category's volume.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1140 {
    private static final int LENGTH = 100;
    public final Map<class_1113, Integer> field_18951 = new LinkedHashMap<>();
    public final Map<class_3419, Float> field_5563 = new EnumMap<>(class_3419.class);

    public void method_4854(class_1113 sound) {
        System.out.println("[sound] " + sound.method_4775());
        field_18951.put(sound, LENGTH);
    }

    public boolean method_4877(class_1113 sound) {
        return field_18951.containsKey(sound);
    }

    public void method_4870(class_1113 sound) {
        field_18951.remove(sound);
    }

    public void method_20185() {
        field_18951.replaceAll((sound, left) -> left - 1);
        field_18951.values().removeIf(left -> left <= 0);
    }

    public void method_4865(class_3419 category, float volume) {
        field_5563.put(category, volume);
        System.out.println("[volume] " + category.name() + " " + volume);
    }
}
