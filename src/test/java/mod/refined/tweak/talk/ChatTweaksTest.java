/*
 * Tests the mod's chat tweaks end to end: each test takes a fresh client from Game.fresh(),
 * switches a tweak on by typing /refined commands through Game.type, then feeds chat either as
 * typed player lines or as game lines through game(), and checks the newest line, the whole chat
 * from Game.chat() or the sent history. The tweaks covered are timestamps, filtering,
 * click-to-copy, keeping chat and sent history over a disconnect, the line limit, the history
 * file, the calculator and aliases. The last two tests call the helpers Expressions, RegexList,
 * KeyValues and TimeFormat directly with edge cases.
 */
package mod.refined.tweak.talk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mod.refined.Game;
import mod.refined.helper.Expressions;
import mod.refined.helper.KeyValues;
import mod.refined.helper.RegexList;
import mod.refined.helper.TimeFormat;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChatTweaksTest {
    private class_310 client;

    @BeforeEach
    void start() {
        client = Game.fresh();
    }

    private void game(String text, boolean overlay) {
        // Posts a literal text through method_44714(); with overlay true it goes where field_2018
        // reads it, as the filter test shows.
        client.method_44714().method_44736(class_2561.method_43470(text), overlay);
    }

    private class_2561 line() {
        // Index 0 of field_2061 holds the newest line: right after hi is typed, line() gives that
        // line.
        return client.field_1705.method_1743().field_2061.get(0);
    }

    private List<String> sent() {
        return client.field_1705.method_1743().method_1809();
    }

    @Test
    void timestampsStartIncomingLines() {
        Game.type("/refined toggle timestamps");
        Game.type("/refined set timestamps format HH:mm:ss");
        Game.type("hi");
        // With format HH:mm:ss and brackets on, hi arrives as, for example, "[12:34:56] <Player>
        // hi"; the line text is also passed as the failure message.
        assertTrue(line().getString().matches("\\[\\d\\d:\\d\\d:\\d\\d] <Player> hi"), line().getString());
        Game.type("/refined set timestamps brackets false");
        game("note", false);
        // brackets false removes the brackets, and a line posted through game() gets the stamp
        // too.
        assertTrue(line().getString().matches("\\d\\d:\\d\\d:\\d\\d note"), line().getString());
    }

    @Test
    void filterDropsMatchesRepeatsAndOverlayOnlyWhenAsked() {
        Game.type("/refined toggle filter");
        // Patterns are split on ';': ^<Player> spam catches the player's own "spam now", and
        // secret catches "a SECRET plan", so the filter ignores case.
        Game.type("/refined set filter patterns ^<Player> spam; secret");
        Game.type("/refined set filter duplicates true");
        Game.type("spam now");
        game("a SECRET plan", false);
        game("twice", false);
        // With duplicates on, the second twice in a row is dropped.
        game("twice", false);
        game("secret bar", true);
        Game.type("/refined set filter overlay true");
        game("secret bar 2", true);
        // secret bar reached the overlay while overlay filtering was off; secret bar 2 came after
        // it was turned on and was dropped, so the overlay still shows the first.
        assertEquals("secret bar", client.field_1705.field_2018.getString());
        List<String> chat = Game.chat();
        assertEquals(1, Collections.frequency(chat, "twice"));
        assertFalse(chat.contains("<Player> spam now") || chat.contains("a SECRET plan"), chat.toString());
    }

    @Test
    void copyMakesLinesClickToCopy() {
        Game.type("/refined toggle copy");
        Game.type("hi");
        class_2583 style = line().method_10866();
        assertEquals(class_2558.class_2559.field_21462, style.method_10970().method_10845());
        // The copy click event carries the whole line as shown, "<Player> hi", not only the
        // message.
        assertEquals("<Player> hi", style.method_10970().method_10844());
        assertEquals("Click to copy", style.method_10969().method_10891(class_2568.class_5247.field_24342).getString());
        Game.type("/refined set copy hover false");
        game("plain", false);
        // With hover false, the line gets no hover event.
        assertNull(line().method_10866().method_10969());
        class_2558 own = new class_2558(class_2558.class_2559.field_11746, "shot.png");
        client.method_44714().method_44736(class_2561.method_43470("shot").method_27694(s -> s.method_10958(own)), false);
        // A line that already has its own click event keeps that same object, so copy does not
        // replace it.
        assertSame(own, line().method_10866().method_10970());
    }

    @Test
    void chatKeepsLinesAndSentHistoryOverDisconnect() {
        Game.type("/refined toggle chat");
        Game.type("kept line");
        client.method_18096(new class_442());
        // Leaving to a class_442 and joining "Test World" again keeps both the chat line and the
        // sent entry; a frequency of 1 shows the sent entry is not added twice.
        client.method_29606("Test World");
        assertTrue(Game.chat().contains("<Player> kept line"));
        assertEquals(1, Collections.frequency(sent(), "kept line"), sent().toString());
        Game.type("/refined set chat keepOnDisconnect false");
        // With keepOnDisconnect false, a disconnect empties both lists.
        client.method_18096(new class_442());
        assertEquals(List.of(), Game.chat());
        assertEquals(List.of(), sent());
    }

    @Test
    void chatHolds500LinesAndTheGames100WhileOff() {
        for (int i = 0; i < 150; i++) {
            game("line " + i, false);
        }
        // With the chat tweak off, 150 lines are cut down to the game's own cap of 100.
        assertEquals(100, Game.chat().size());
        Game.type("/refined toggle chat");
        for (int i = 0; i < 600; i++) {
            game("line " + i, false);
        }
        // Once the tweak is toggled on, 600 lines are cut down to 500.
        assertEquals(500, Game.chat().size());
    }

    @Test
    void chatWritesNewestSentHistoryOnDisconnectAndStop() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("refined-history.txt");
        Game.type("/refined toggle chat");
        Game.type("/refined set chat historySize 3");
        // The messages are typed as b, a, c, a; the repeated a moves to the end, giving b, c, a,
        // which fits historySize 3 exactly.
        for (String message : List.of("b", "a", "c", "a")) {
            Game.type(message);
        }
        client.method_18096(new class_442());
        // The file was written by the method_18096 disconnect.
        assertEquals(List.of("b", "c", "a"), Files.readAllLines(file));
        Files.delete(file);
        client.method_1592();
        // After the file is deleted, method_1592() alone writes it again with the same three
        // entries.
        assertEquals(List.of("b", "c", "a"), Files.readAllLines(file));
    }

    @Test
    void calcShowsResultsInsteadOfSending() {
        Game.type("/refined toggle calc");
        Game.type("/refined set calc decimals 2");
        Game.type("/refined set calc clipboard true");
        Game.type("=1+2*3");
        // 1+2*3 gives 7 through precedence, and a whole result prints without decimals even with
        // decimals set to 2.
        assertEquals("1+2*3 = 7", line().getString());
        Game.type("=10/3");
        assertEquals("10/3 = 3.33", line().getString());
        // 10/3 = 3.333… rounds to 3.33 with decimals 2, and with clipboard on that text is what
        // field_1774.method_1460() returns.
        assertEquals("3.33", client.field_1774.method_1460());
        Game.type("=2+");
        // An expression that fails to evaluate shows the translated refined.calc.invalid line
        // instead.
        assertEquals(class_2561.method_43471("refined.calc.invalid").getString(), line().getString());
        // None of the = lines reaches chat as a player message.
        assertFalse(Game.chat().stream().anyMatch(l -> l.startsWith("<Player>")), Game.chat().toString());
    }

    @Test
    void aliasSendsWhatAKeyStandsFor() {
        Game.type("/refined toggle alias");
        Game.type("/refined set alias entries gg=good game;brb=be right back");
        Game.type("#gg");
        // #gg is replaced by its value and sent as a normal message.
        assertEquals("<Player> good game", line().getString());
        Game.type("#zz");
        // An unknown key is sent as typed, with the # included.
        assertEquals("<Player> #zz", line().getString());
    }

    @Test
    void expressionsKeepPrecedenceAndRejectWhatIsNoNumber() {
        assertEquals(9, Expressions.eval("(1+2)*3").getAsDouble());
        // 10-4-3 is 3, so - groups left to right; 8/4/2 is 1, which shows the same for /.
        assertEquals(3, Expressions.eval("10-4-3").getAsDouble());
        assertEquals(1, Expressions.eval("8/4/2").getAsDouble());
        // 2^3^2 is 2^9 = 512, so ^ groups right to left.
        assertEquals(512, Expressions.eval("2^3^2").getAsDouble());
        // -7%3 is -1: the remainder takes the sign of the dividend, as Java's % does.
        assertEquals(-1, Expressions.eval("-7%3").getAsDouble());
        // sqrt16+1 is 5: the function applies to 16 before the +, with no parentheses needed.
        assertEquals(5, Expressions.eval("sqrt16+1").getAsDouble());
        // Each bad input gives an empty result rather than an exception: an open parenthesis, 2pi
        // with no operator, division by zero, sqrt of a negative, an unknown function, two
        // operators in a row and a blank.
        for (String bad : List.of("(1", "2pi", "1/0", "sqrt(-1)", "foo(2)", "1+*2", " ")) {
            assertTrue(Expressions.eval(bad).isEmpty(), bad);
        }
    }

    @Test
    void listsAndFormatsFallBackOnBadInput() {
        assertTrue(RegexList.matches("a [abc b", RegexList.compile("[abc; ;", false)));
        // [abc is no valid regex; it does not break the compile, and it does not match b as the
        // class [abc] would.
        assertFalse(RegexList.matches("b", RegexList.compile("[abc", false)));
        assertFalse(RegexList.matches("ABC", RegexList.compile("abc", false)));
        // The boolean switches on case-insensitive matching: abc matches ABC only with true.
        assertTrue(RegexList.matches("ABC", RegexList.compile("abc", true)));
        // Entries are split on ';'; only the first '=' separates key from value (a gives b=c), an
        // entry without '=' is skipped, spaces around the key and value are trimmed, and a later k
        // replaces an earlier one.
        assertEquals(Map.of("a", "b=c", "k", "w"), KeyValues.parse("a=b=c; junk ;k = v;k=w"));
        assertEquals(Map.of("x", "1"), KeyValues.parse("x=1"));
        assertTrue(TimeFormat.now("bb").matches("\\d\\d:\\d\\d"));
        // Both 'bb' and 'dd.MM HH:mm' give exactly two digits, a colon and two digits, since
        // matches() checks the whole string.
        assertTrue(TimeFormat.now("dd.MM HH:mm").matches("\\d\\d:\\d\\d"));
    }
}
