/*
 * Keeps the mod's settings in one JSON tree that mirrors the config file and is rewritten to disk
 * after every change. load() reads or creates the file, upgrades an older version and then repairs
 * the tree against the declared Setting defaults. The getters and setters load lazily on first
 * use, so no caller has to call load() first. Group settings are stored as nested JSON objects and
 * read through the child types declared in their GroupValue.
 */
package mod.refined.setting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.refined.Refined;
import mod.refined.setting.type.GroupValue;
import mod.refined.setting.type.ValueType;

import net.fabricmc.loader.api.FabricLoader;

public class Settings {
    /**
     * Written into every new file and compared on load; a different stored number runs convert().
     */
    public static final int VERSION = 1;
    public static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("refined.json");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Set only at the end of load(), so each accessor triggers one lazy load before first use.
     */
    public static boolean initialized = false;
    /**
     * Null until load() or create() runs; every accessor relies on the lazy load having filled it.
     */
    private static JsonObject tree;

    public static void load() {
        if (!Files.exists(FILE)) {
            create();
        }

        // Cleared first, so a file that can't be read falls into the fresh-file branch below
        // instead of keeping the tree of an earlier load.
        tree = null;
        try (BufferedReader reader = Files.newBufferedReader(FILE, StandardCharsets.UTF_8)) {
            tree = GSON.fromJson(reader, JsonObject.class);
        } catch (Exception e) {
            Refined.LOGGER.error("Unable to read the configuration file", e);
        }

        // An unreadable file leaves tree null, and a missing "version" key makes get() return
        // null, so both throw here and are handled by rewriting defaults.
        try {
            if (tree.get("version").getAsInt() != VERSION) {
                convert(tree.get("version").getAsInt());
            }
        } catch (Exception e) {
            Refined.LOGGER.error("Configuration file is damaged, writing a fresh one", e);
            create();
        }

        // Runs after create() too, which simply rewrites the same defaults.
        repair();
        initialized = true;
    }

    /**
     * Replaces the in-memory tree with every setting's default plus the current version, then
     * overwrites the file on disk.
     */
    public static void create() {
        tree = new JsonObject();
        tree.addProperty("version", VERSION);
        for (Setting setting : Setting.values()) {
            add(tree, setting.property());
        }
        save();
    }

    /**
     * Writes one property's default into the given object; a LIST default becomes a nested object
     * filled through a recursive call.
     */
    private static void add(JsonObject object, Property property) {
        switch (property.value().type()) {
            case BOOLEAN -> object.addProperty(property.key(), (Boolean) property.value().value());
            case STRING -> object.addProperty(property.key(), (String) property.value().value());
            case INTEGER -> object.addProperty(property.key(), (Integer) property.value().value());
            case FLOAT -> object.addProperty(property.key(), (Float) property.value().value());
            // The recursion goes only one level deep, because GroupValue.put rejects nested lists.
            case LIST -> {
                JsonObject nested = new JsonObject();
                for (Property entry : (List<Property>) property.value().value()) {
                    add(nested, entry);
                }
                object.add(property.key(), nested);
            }
        }
    }

    private static void save() {
        try (BufferedWriter writer = Files.newBufferedWriter(FILE, StandardCharsets.UTF_8)) {
            writer.write(GSON.toJson(tree));
        } catch (IOException e) {
            Refined.LOGGER.error("Unable to write the configuration file", e);
        }
    }

    /**
     * A missing or null value counts as false, because only Boolean.TRUE matches.
     */
    public static boolean bool(Setting setting) {
        return Boolean.TRUE.equals(get(setting));
    }

    public static boolean bool(Setting setting, String key) {
        return Boolean.TRUE.equals(get(setting, key));
    }

    /**
     * A value that is missing or whose key is not declared in the group reads as 0.
     */
    public static int integer(Setting setting, String key) {
        Integer stored = get(setting, key);
        return stored == null ? 0 : stored;
    }

    public static float decimal(Setting setting, String key) {
        Float stored = get(setting, key);
        return stored == null ? 0 : stored;
    }

    public static String text(Setting setting, String key) {
        String stored = get(setting, key);
        return stored == null ? "" : stored;
    }

    /**
     * Reads a top-level value by the setting's declared type; a LIST setting always comes back
     * null here.
     */
    public static <T> T get(Setting setting) {
        if (!initialized) {
            load();
        }

        return read(tree.get(setting.property().key()), setting.type());
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Setting setting, String key) {
        if (!initialized) {
            load();
        }

        // Only group settings have children, so any other setting yields null for every key.
        if (setting.type() != ValueType.LIST) {
            return null;
        }

        // The key is looked up in the declared defaults first, so undeclared keys that were kept
        // inside the stored group are never read.
        Property nested = ((GroupValue) setting.property().value()).get(key);
        if (nested == null) {
            return null;
        }

        // Assumes repair() already made the stored group a JSON object.
        return read(tree.get(setting.property().key()).getAsJsonObject().get(key), nested.value().type());
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(JsonElement element, ValueType type) {
        if (element == null || element.isJsonNull()) {
            return null;
        }

        // A stored value that doesn't fit the declared type is not caught here.
        return (T) switch (type) {
            case BOOLEAN -> element.getAsBoolean();
            case STRING -> element.getAsString();
            case INTEGER -> element.getAsInt();
            case FLOAT -> element.getAsFloat();
            case LIST -> null;
        };
    }

    /**
     * Gives the stored primitive as text; for example, a stored 5 becomes "5" and true becomes
     * "true".
     */
    public static String show(Setting setting) {
        if (!initialized) {
            load();
        }

        return tree.get(setting.property().key()).getAsString();
    }

    public static String show(Setting setting, String key) {
        if (!initialized) {
            load();
        }

        return tree.get(setting.property().key()).getAsJsonObject().get(key).getAsString();
    }

    /**
     * Each call rewrites the whole file right after updating the tree.
     */
    public static void set(Setting setting, Object value) {
        if (!initialized) {
            load();
        }

        write(tree, setting.property().key(), value);
        save();
    }

    public static void set(Setting setting, String key, Object value) {
        if (!initialized) {
            load();
        }

        write(tree.get(setting.property().key()).getAsJsonObject(), key, value);
        save();
    }

    /**
     * Values other than Boolean, Number or String leave the object unchanged. Any Number, such as
     * a Float, is stored through addProperty(Number).
     */
    private static void write(JsonObject object, String key, Object value) {
        if (value instanceof Boolean state) {
            object.addProperty(key, state);
        } else if (value instanceof Number number) {
            object.addProperty(key, number);
        } else if (value instanceof String content) {
            object.addProperty(key, content);
        }
    }

    /**
     * Only removes settings that are newer than the file's version, then stamps the current
     * version. Older settings that are still present keep their stored values.
     */
    private static void convert(int version) {
        // Settings introduced after the file's version are dropped so repair() restores their defaults
        for (Setting setting : Setting.values()) {
            if (setting.version() > version) {
                tree.remove(setting.property().key());
            }
        }

        tree.addProperty("version", VERSION);
        Refined.LOGGER.info("Converted an outdated configuration file");
    }

    /**
     * Drops top-level keys that no Setting claims, keeping "version". It then adds defaults for
     * missing settings, groups stored as anything but an object, and missing group children.
     * Undeclared keys inside a group are kept.
     */
    private static void repair() {
        int repaired = 0;

        // Keys are collected first and removed afterwards, because removing from tree while
        // iterating its entrySet would throw ConcurrentModificationException.
        List<String> stale = new ArrayList<>();
        // The "version" key is excluded explicitly, because no Setting claims it.
        for (Map.Entry<String, JsonElement> entry : tree.entrySet()) {
            if (Setting.byName(entry.getKey()) == null && !entry.getKey().equals("version")) {
                stale.add(entry.getKey());
            }
        }

        repaired += stale.size();
        stale.forEach(tree::remove);

        for (Setting setting : Setting.values()) {
            // Since && binds tighter than ||, this matches a missing value, or a group stored as a
            // non-object. A stored boolean where a number is expected passes unchanged.
            if (tree.get(setting.property().key()) == null
                    || setting.type() == ValueType.LIST && !tree.get(setting.property().key()).isJsonObject()) {
                add(tree, setting.property());
                repaired++;
            } else if (setting.type() == ValueType.LIST) {
                JsonObject nested = tree.get(setting.property().key()).getAsJsonObject();
                for (Property entry : (List<Property>) setting.property().value().value()) {
                    if (nested.get(entry.key()) == null) {
                        add(nested, entry);
                        repaired++;
                    }
                }
            }
        }

        if (repaired > 0) {
            Refined.LOGGER.info("Repaired {} configuration properties", repaired);
        }

        // The file is written even when nothing was repaired, so every load ends with a save.
        save();
    }
}
