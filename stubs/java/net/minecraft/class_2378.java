// Stand-in for the game's Registry (class_2378): entries under their identifiers, both ways.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<T> registry, class_2960 id, T entry) {
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    /**
     * Unknown identifiers give null here; the game's item registry gives its default entry, air.
     */
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }
}
