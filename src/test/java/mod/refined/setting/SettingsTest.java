/*
 * Checks how Settings loads, repairs and rewrites its JSON file and how the keys and value types
 * of each Setting come from its declared defaults. The load helper writes the given text to
 * Settings.FILE, or deletes the file for null, then calls Settings.load and returns what ended up
 * on disk, so each test sees the file after repair.
 */
package mod.refined.setting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.List;

import mod.refined.Game;
import mod.refined.helper.Parsing;
import mod.refined.setting.type.ValueType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsTest {
    @BeforeEach
    void start() {
        Game.fresh();
    }

    private static JsonObject load(String content) throws Exception {
        if (content == null) {
            Files.delete(Settings.FILE);
        } else {
            Files.writeString(Settings.FILE, content);
        }
        Settings.load();
        return JsonParser.parseString(Files.readString(Settings.FILE)).getAsJsonObject();
    }

    @Test
    void firstStartWritesEveryDefault() throws Exception {
        JsonObject file = load(null);
        assertEquals(1, file.get("version").getAsInt());
        // One top-level entry per Setting plus the version entry.
        assertEquals(Setting.values().length + 1, file.size());
        assertEquals(0.25F, file.getAsJsonObject("Zoom").get("amount").getAsFloat());
        assertFalse(file.get("NarratorGuard").getAsBoolean());
    }

    @Test
    void repairRestoresMissingAndDropsUnknown() throws Exception {
        // Known keys inside Zoom keep their values, the unknown Bogus entry goes, and Calculator
        // given as a number and ChatTimestamps given as null are both replaced by their defaults.
        JsonObject file = load("{\"version\": 1, \"Zoom\": {\"enabled\": true, \"smoothing\": 0.9}, \"Bogus\": 3, "
                + "\"Calculator\": 5, \"ChatTimestamps\": null}");
        assertEquals(Setting.values().length + 1, file.size());
        assertFalse(file.has("Bogus"));
        assertTrue(file.getAsJsonObject("Zoom").get("enabled").getAsBoolean());
        assertEquals(0.9F, Settings.decimal(Setting.ZOOM, "smoothing"));
        assertEquals(0.25F, Settings.decimal(Setting.ZOOM, "amount"));
        assertEquals(4, Settings.integer(Setting.CALC, "decimals"));
        assertEquals("HH:mm", Settings.text(Setting.TIMESTAMPS, "format"));
    }

    @Test
    void damagedOrOutdatedFilesFallBackToDefaults() throws Exception {
        // Unparsable text, a file with no version and one with version 0 must each be discarded.
        for (String content : List.of("not json {", "{\"Calculator\": {\"decimals\": 9}}",
                "{\"version\": 0, \"Calculator\": {\"decimals\": 9}}")) {
            // Setting 9 in memory before each load shows that a rejected file resets to defaults
            // instead of leaving the old in-memory value.
            Settings.set(Setting.CALC, "decimals", 9);
            JsonObject file = load(content);
            assertEquals(1, file.get("version").getAsInt(), content);
            assertEquals(4, Settings.integer(Setting.CALC, "decimals"), content);
        }
    }

    @Test
    void typesAndKeysComeFromTheDeclaredDefaults() {
        assertEquals(List.of("enabled", "prefix", "decimals", "clipboard"), Setting.CALC.keys());
        assertEquals(ValueType.INTEGER, Setting.CALC.type("decimals"));
        assertNull(Setting.CALC.type("nokey"));
        assertEquals(List.of(), Setting.NARRATOR.keys());
        // NarratorGuard has no keys, so even enabled has no type.
        assertNull(Setting.NARRATOR.type("enabled"));
        assertEquals(Setting.CHAT, Setting.byName("Messages"));
        // Lookup by name is case-sensitive.
        assertNull(Setting.byName("messages"));
    }

    @Test
    void parsingRejectsWhatDoesNotFit() {
        assertEquals(42, Parsing.integer(" 42 "));
        assertNull(Parsing.integer("3000000000"));
        assertEquals(0.5F, Parsing.decimal("0.5"));
        assertNull(Parsing.decimal("half"));
        assertTrue(Parsing.bool("ON"));
        assertFalse(Parsing.bool("false"));
        // A leading space makes the boolean parse fail, while integer accepts surrounding spaces.
        assertNull(Parsing.bool(" on"));
        assertEquals("2.35", Parsing.round(2.345, 2));
        assertEquals("1200", Parsing.round(1200.0, 2));
        // The expected strings carry no trailing zeros, and a negative digit count gives a whole
        // number.
        assertEquals("3", Parsing.round(3.3333, -1));
    }
}
