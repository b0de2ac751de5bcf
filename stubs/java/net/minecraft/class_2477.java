// Stand-in for the game's Language (class_2477): the en_us translations of the game and of every
// loaded mod (assets/<id>/lang/en_us.json); a key with no translation renders as itself.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            instance.load("minecraft");
            try {
                for (URL mod : Collections.list(class_2477.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
                        instance.load(new Gson().fromJson(reader, JsonObject.class).get("id").getAsString());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Unable to read the mods' translations", e);
            }
        }
        return instance;
    }

    private void load(String namespace) {
        URL file = class_2477.class.getClassLoader().getResource("assets/" + namespace + "/lang/en_us.json");
        if (file == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
            // The game rewrites %d and similar number formats to %s while loading; this stub keeps
            // them.
            new Gson().fromJson(reader, JsonObject.class).entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
        } catch (Exception e) {
            // The game logs a file it cannot read and carries on; here loading stops with this
            // exception.
            throw new IllegalStateException("Unable to read the translations of " + namespace, e);
        }
    }

    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }

    public boolean method_4678(String key) {
        return translations.containsKey(key);
    }
}
