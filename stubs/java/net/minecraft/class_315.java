// Stand-in for the game's GameOptions (class_315): field of view, frame-rate limit, mouse
// sensitivity, perspective, narrator, sound levels and key bindings.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_315 {
    public static final List<class_304> field_1839 = new ArrayList<>();
    public int field_1826 = 70;
    public int field_1909 = 120;
    public double field_1843 = 0.5;
    public boolean field_1875;
    private class_5498 field_26677 = class_5498.field_26664;
    public final Map<class_3419, Float> field_1916 = new EnumMap<>(class_3419.class);

    public class_5498 method_31044() {
        return field_26677;
    }

    public void method_31043(class_5498 perspective) {
        field_26677 = perspective;
    }

    public float method_1630(class_3419 category) {
        return field_1916.getOrDefault(category, 1.0F);
    }
}
