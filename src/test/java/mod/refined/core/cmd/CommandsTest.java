/*
 * Drives the /refined client command through chat the way a player types it and checks the lines
 * it prints, the JSON settings file it writes and the suggestions the active dispatcher offers.
 * Each test starts from Game.fresh, which recreates default settings and empties the chat, and run
 * clears the chat again before each command, so every returned list holds only that command's
 * output. The file is reread from disk after each step, which shows that a change is saved at
 * once.
 */
package mod.refined.core.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.util.List;

import mod.refined.Game;
import mod.refined.helper.ClosestMatch;
import mod.refined.setting.Setting;
import mod.refined.setting.Settings;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_310;
import net.minecraft.class_3419;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
    private class_310 client;

    @BeforeEach
    void start() {
        client = Game.fresh();
    }

    /**
     * Parses the settings file as it is on disk right now, not the values held in memory.
     */
    private static JsonObject file() throws Exception {
        return JsonParser.parseString(Files.readString(Settings.FILE)).getAsJsonObject();
    }

    /** What /refined types into chat, and the colour of its last line. */
    private List<String> run(String command) {
        // Clearing first makes the returned lines belong to this command alone; without it, the
        // exact list comparisons would also see earlier output.
        client.field_1705.method_1743().method_1808(false);
        Game.type(command);
        return Game.chat();
    }

    private class_124 lastColor() {
        // Index 0 of field_2061 is the newest line, since Game.chat reverses that list to get
        // oldest first.
        return client.field_1705.method_1743().field_2061.get(0).method_10866().method_10973();
    }

    @Test
    void listShowsEveryTweakInOrder() {
        List<String> chat = run("/refined");
        // A header line plus one line per tweak gives 27.
        assertEquals(27, chat.size());
        assertEquals("Tweaks:", chat.get(0));
        assertEquals(" zoom off", chat.get(1));
        assertEquals(" alias off", chat.get(26));
        assertEquals(chat, run("/refined list"));
    }

    @Test
    void toggleFlipsAndSavesAtOnce() throws Exception {
        assertEquals(List.of("calc is now on"), run("/refined toggle calc"));
        assertTrue(file().getAsJsonObject("Calculator").get("enabled").getAsBoolean());
        assertEquals(List.of("calc is now off"), run("/refined toggle calc"));
        assertFalse(file().getAsJsonObject("Calculator").get("enabled").getAsBoolean());

        run("/refined toggle narrator");
        assertTrue(file().get("NarratorGuard").getAsBoolean());

        // Unfocused's own toggle gives back full volume when it is turned off.
        run("/refined toggle unfocused");
        client.method_1483().method_4865(class_3419.field_15250, 0.25F);
        run("/refined toggle unfocused");
        // The first toggle turned the tweak on and the volume was then changed to 0.25; the second
        // toggle, turning it off, must put master volume back to 1.0.
        assertEquals(1.0F, client.method_1483().field_5590.field_5563.get(class_3419.field_15250));
    }

    @Test
    void toggleOfAnUnknownIdSuggestsTheNearest() {
        // zom has length 3, so ClosestMatch accepts a distance below max(1, 3/3) + 1 = 2, and zoom
        // is one insertion away. xyzzy has length 5, so only distance 1 would pass, and no tweak
        // id is that close, so no suggestion line follows.
        assertEquals(List.of("Unknown tweak: zom", "Did you mean zoom?"), run("/refined toggle zom"));
        assertEquals(List.of("Unknown tweak: xyzzy"), run("/refined toggle xyzzy"));
        assertEquals(class_124.field_1061, lastColor());
        assertEquals("tooltips", ClosestMatch.closest("tooltip", List.of("zoom", "tooltips", "container")));
        // ab gives a limit of max(1, 0) + 1 = 2, and zoom is four edits away, so null comes back.
        assertNull(ClosestMatch.closest("ab", List.of("zoom")));
    }

    @Test
    void infoShowsEveryValue() {
        // Values are listed in declared order; NarratorGuard is stored as a bare boolean with no
        // named keys, so only its value is shown.
        assertEquals(List.of("Calculator off", " enabled false", " prefix =", " decimals 4", " clipboard false"), run("/refined info calc"));
        assertEquals(List.of("NarratorGuard off", " false"), run("/refined info narrator"));
        assertEquals(List.of("Unknown tweak: nope"), run("/refined info nope"));
    }

    @Test
    void setStoresTheDeclaredType() throws Exception {
        assertEquals(List.of("calc: decimals set to 2"), run("/refined set calc decimals 2"));
        run("/refined set zoom amount 0.5");
        run("/refined set timestamps format HH:mm ss");
        run("/refined set filter ignoreCase off");
        JsonObject file = file();
        assertEquals(2, file.getAsJsonObject("Calculator").get("decimals").getAsJsonPrimitive().getAsNumber().intValue());
        assertEquals(0.5F, Settings.decimal(Setting.ZOOM, "amount"));
        assertEquals("HH:mm ss", file.getAsJsonObject("ChatTimestamps").get("format").getAsString());
        // ignoreCase was given as off, yet the file holds a JSON boolean, so the text was
        // converted to the declared type before saving.
        assertTrue(file.getAsJsonObject("ChatFilter").get("ignoreCase").getAsJsonPrimitive().isBoolean());
        assertFalse(Settings.bool(Setting.FILTER, "ignoreCase"));
    }

    @Test
    void setRejectsWithoutWriting() throws Exception {
        String before = Files.readString(Settings.FILE);
        assertEquals(List.of("two is not a valid integer"), run("/refined set calc decimals two"));
        assertEquals(List.of("calc has no setting named nokey"), run("/refined set calc nokey 1"));
        assertEquals(List.of("Unknown tweak: nope"), run("/refined set nope x 1"));
        assertEquals(class_124.field_1061, lastColor());
        // None of the three rejected commands may change the file, compared byte for byte.
        assertEquals(before, Files.readString(Settings.FILE));
    }

    @Test
    void reloadReadsHandEdits() throws Exception {
        // Edits the file directly; only the reload makes the in-memory value change from 4 to 7.
        Files.writeString(Settings.FILE, Files.readString(Settings.FILE).replace("\"decimals\": 4", "\"decimals\": 7"));
        assertEquals(List.of("Settings reloaded"), run("/refined reload"));
        assertTrue(run("/refined info calc").contains(" decimals 7"));
    }

    @Test
    void suggestionsFollowWhatIsTyped() {
        assertEquals(List.of("zoom"), suggest("refined toggle zo"));
        assertEquals(List.of("enabled", "prefix", "decimals", "clipboard"), suggest("refined set calc "));
        assertEquals(List.of(), suggest("refined set nope "));
    }

    private List<String> suggest(String typed) {
        CommandDispatcher<FabricClientCommandSource> dispatcher = ClientCommandManager.getActiveDispatcher();
        // The lambda supplies the client as the command source's single abstract method.
        FabricClientCommandSource source = () -> client;
        return dispatcher.getCompletionSuggestions(dispatcher.parse(typed, source)).join().getList().stream().map(s -> s.getText()).toList();
    }
}
