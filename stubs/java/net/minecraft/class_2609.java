// Stand-in for the game's AbstractFurnaceBlockEntity (class_2609): its fuel table, in ticks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2609 {
    public static Map<class_1792, Integer> method_11196() {
        Map<class_1792, Integer> times = new LinkedHashMap<>();
        times.put(class_1802.field_8713, 1600);
        times.put(class_1802.field_8600, 100);
        times.put(class_1802.field_8118, 300);
        return times;
    }
}
