/*
 * Checks the tooltip, container, durability, screenshot, window title, music and mute tweaks and
 * two item helpers by building item stacks and sound events by hand, then reading back tooltip
 * lines, chat, the playing-sound map, the clipboard, printed output and saved files. Helpers look
 * up the live client each time through game(), and each test switches its tweak on with
 * Settings.set directly rather than through chat. worn damages a stack so that exactly the given
 * number of uses remain, and shot presses F2 and returns the file that was not in the screenshots
 * folder before.
 */
package mod.refined.tweak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

import javax.imageio.ImageIO;

import mod.refined.Game;
import mod.refined.core.Keybinds;
import mod.refined.helper.FuelTimes;
import mod.refined.helper.ItemStacks;
import mod.refined.setting.Setting;
import mod.refined.setting.Settings;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ItemSystemTweaksTest {
    private static List<String> tip(class_1799 stack) {
        // Tooltip lines as plain strings, built for the current player with the field_41070
        // context.
        return stack.method_7950(game().field_1724, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    private static class_1799 worn(class_1799 stack, int left) {
        // Damage is max minus the uses wanted, so a 1561-use sword worn to 1500 takes 61 damage.
        stack.method_7974(stack.method_7936() - left);
        return stack;
    }

    private static class_310 game() {
        return class_310.method_1551();
    }

    private static Map<class_1113, Integer> sounds() {
        return game().method_1483().field_5590.field_18951;
    }

    private static List<String> played() {
        return sounds().keySet().stream().map(s -> s.method_4775().method_12832()).toList();
    }

    private static void play(class_3414 sound) {
        game().method_1483().method_4873(class_1109.method_4758(sound, 1));
    }

    /** What the game prints to standard output and error while it runs. */
    private static String printed(Runnable run) {
        // Both streams go into one buffer, and finally puts the originals back even when the run
        // throws.
        PrintStream out = System.out, err = System.err;
        var bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        System.setErr(System.out);
        try {
            run.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return bytes.toString();
    }

    private static void press(int key) {
        game().field_1774.method_1466(0, key, 0, 1, 0);
        game().field_1774.method_1466(0, key, 0, 0, 0);
    }

    /** F2, and the file it saved. */
    private static File shot() {
        File dir = new File(game().field_1697, "screenshots");
        // Names present before the keypress are kept so the new file can be picked out afterwards;
        // null means no new file appeared.
        List<String> before = dir.exists() ? List.of(dir.list()) : List.of();
        press(GLFW.GLFW_KEY_F2);
        for (File file : dir.listFiles()) {
            if (!before.contains(file.getName())) return file;
        }
        return null;
    }

    @Test
    void tooltips() {
        Game.fresh();
        Settings.set(Setting.TOOLTIPS, "enabled", true);
        Settings.set(Setting.TOOLTIPS, "enchantments", true);
        class_1799 sword = worn(new class_1799(class_1802.field_8802, 1), 1500);
        sword.method_7948().method_10569("RepairCost", 3);
        var enchantments = new class_2499();
        enchantments.add(new class_2487());
        enchantments.add(new class_2487());
        sword.method_7948().method_10566("Enchantments", enchantments);
        // Repair cost comes from RepairCost and the enchantment count is the size of the
        // Enchantments list, here two empty entries.
        assertEquals(List.of("Diamond Sword", "Durability: 1500 / 1561", "Repair cost: 3", "Enchantments: 2"), tip(sword));
        assertEquals(List.of("Bread", "Food: 5 hunger, 0.6 saturation"), tip(new class_1799(class_1802.field_8229, 1)));
        Settings.set(Setting.TOOLTIPS, "stacks", true);
        Settings.set(Setting.TOOLTIPS, "identifier", true);
        // 100 coal is shown as 1 stacks and 36, since 100 = 64 + 36.
        assertEquals(List.of("Coal", "Fuel: burns 80 seconds, smelts 8 items", "1 stacks and 36", "minecraft:coal"), tip(new class_1799(class_1802.field_8713, 100)));
    }

    @Test
    void container() {
        Game.fresh();
        Settings.set(Setting.CONTAINER, "enabled", true);
        Settings.set(Setting.CONTAINER, "lines", 3);
        class_1799 box = new class_1799(class_1802.field_8545, 1);
        var items = new class_2499();
        for (int i = 1; i <= 7; i++) items.add(new class_1799(class_1802.field_8477, i).method_7953(new class_2487()));
        var tag = new class_2487();
        tag.method_10566("Items", items);
        box.method_7948().method_10566("BlockEntityTag", tag);
        // Seven entries of 1 to 7 diamonds with lines at 3 show the first three and fold the other
        // four into one line.
        assertEquals(List.of("Shulker Box", "1x Diamond", "2x Diamond", "3x Diamond", "and 4 more..."), tip(box));
        Settings.set(Setting.CONTAINER, "count", false);
        assertEquals("Diamond", tip(box).get(1));
        items.clear();
        // Clearing the list held by the tag empties the box; by default an empty box adds no line,
        // and with empty on it adds Empty.
        assertEquals(List.of("Shulker Box"), tip(box));
        Settings.set(Setting.CONTAINER, "empty", true);
        assertEquals(List.of("Shulker Box", "Empty"), tip(box));
    }

    @Test
    void durability() {
        var player = Game.fresh().field_1724;
        Settings.set(Setting.DURABILITY, "enabled", true);
        Settings.set(Setting.DURABILITY, "armor", false);
        Settings.set(Setting.DURABILITY, "interval", 5);
        Game.ticks(201);
        IntSupplier warnings = () -> (int) Game.chat().stream().filter(line -> line.contains("about to break")).count();
        player.field_7548.set(3, worn(new class_1799(class_1802.field_8805, 1), 30));
        Game.ticks(1);
        // With armor off, a helmet with 30 uses left gives no warning; turning armor on warns on
        // the next tick.
        assertEquals(0, warnings.getAsInt());
        Settings.set(Setting.DURABILITY, "armor", true);
        Game.ticks(1);
        assertEquals(List.of("Diamond Helmet is about to break: 30 uses left"), Game.chat());
        player.field_7548.set(3, class_1799.field_8037);
        player.field_7547.set(player.field_7545, worn(new class_1799(class_1802.field_8377, 1), 156));
        sounds().clear();
        Game.ticks(20);
        // The held pickaxe with 156 uses left has warned once after 20 ticks and again one tick
        // later.
        assertEquals(1, warnings.getAsInt());
        Game.ticks(1);
        assertEquals(2, warnings.getAsInt());
        // The newest chat line, index 0, carries the warning colour field_1061.
        assertEquals(class_124.field_1061, game().field_1705.method_1743().field_2061.get(0).method_10866().method_10973());
        assertTrue(played().contains("entity.item.break"));
        player.field_7547.set(player.field_7545, class_1799.field_8037);
    }

    @Test
    void screenshots() throws Exception {
        class_310 client = Game.fresh();
        File file = shot();
        // Without the tweak the image keeps its full width of 854 and the game's own save message
        // appears.
        assertEquals(854, ImageIO.read(file).getWidth());
        assertEquals(List.of("Saved screenshot as " + file.getName()), Game.chat());
        Settings.set(Setting.SCREENSHOTS, "enabled", true);
        Settings.set(Setting.SCREENSHOTS, "maxWidth", 100);
        file = shot();
        // maxWidth 100 scales the image down, and the file path is put on the clipboard.
        assertEquals(100, ImageIO.read(file).getWidth());
        assertEquals(file.getPath(), client.field_1774.method_1460());
        Settings.set(Setting.SCREENSHOTS, "quiet", true);
        shot();
        // quiet suppresses the save message, so chat stays at the two earlier lines.
        assertEquals(2, Game.chat().size());
        Settings.set(Setting.SCREENSHOTS, "quiet", false);
        Settings.set(Setting.SCREENSHOTS, "image", true);
        // Copying the image fails here and prints Unable to copy, yet the save message still
        // appears, making three lines.
        assertTrue(printed(ItemSystemTweaksTest::shot).contains("Unable to copy"));
        assertEquals(3, Game.chat().size());
        Keybinds.folder.method_1422(GLFW.GLFW_KEY_F8);
        press(GLFW.GLFW_KEY_F8);
        // The folder key acts on the next tick, and the open request is printed with the absolute
        // screenshots path.
        String out = printed(() -> Game.ticks(1));
        // Unbinding with -1 keeps F8 inert in later tests.
        Keybinds.folder.method_1422(-1);
        assertTrue(out.contains("[open] " + new File(client.field_1697, "screenshots").getAbsolutePath()), out);
    }

    @Test
    void title() {
        class_310 client = Game.fresh();
        Settings.set(Setting.TITLE, "enabled", true);
        client.method_24288();
        // method_24288 refreshes the title; with the tweak on and the default format it reads
        // Minecraft 1.20.1 - Test World.
        assertEquals("Minecraft 1.20.1 - Test World", client.method_22683().method_24287());
        Settings.set(Setting.TITLE, "format", "%name%: %default% (%world%)");
        client.method_18096(null);
        // %name%, %default% and %world% are replaced; out of a world the world part is empty and
        // the default part has no world suffix.
        assertEquals("Player: Minecraft 1.20.1 ()", client.method_22683().method_24287());
        Settings.set(Setting.TITLE, "format", " ");
        client.method_29606("Test World");
        // A blank format gives the game's own title, here for singleplayer.
        assertEquals("Minecraft 1.20.1 - Singleplayer", client.method_22683().method_24287());
    }

    /** Ticks until music starts, at most 1000. */
    private static int untilMusic() {
        int ticks = 0;
        // The check comes before each tick, so 0 means music was already playing and 1000 means
        // none started.
        while (ticks < 1000 && played().stream().noneMatch(id -> id.startsWith("music"))) {
            Game.ticks(1);
            ticks++;
        }
        return ticks;
    }

    @Test
    void music() {
        class_310 client = Game.fresh();
        Settings.set(Setting.MUSIC, "enabled", true);
        Settings.set(Setting.MUSIC, "minDelay", 300);
        Settings.set(Setting.MUSIC, "maxDelay", 300);
        client.method_18096(null);
        sounds().clear();
        assertTrue(untilMusic() < 1000);
        sounds().clear();
        Game.ticks(1);
        // With min and max delay both 300, the next delay is exactly 300 ticks, and the next music
        // starts 301 ticks later.
        assertEquals(300, client.method_1538().method_4856());
        assertEquals(301, untilMusic());
        Settings.set(Setting.MUSIC, "menu", false);
        sounds().clear();
        // With menu off no music starts out of a world, so the loop runs to its cap.
        assertEquals(1000, untilMusic());
        client.method_29606("Test World");
        // Joining a world lets music start after one tick.
        assertEquals(1, untilMusic());
    }

    @Test
    void mute() {
        Game.fresh();
        Settings.set(Setting.MUTE, "enabled", true);
        Settings.set(Setting.MUTE, "partial", false);
        // The blank entry between the semicolons must not match every sound, since music.game
        // still plays with partial on.
        Settings.set(Setting.MUTE, "sounds", "minecraft:entity.item.break; ;ui");
        sounds().clear();
        play(class_3417.field_14833);
        play(class_3417.field_15015);
        // With partial off only whole ids match, so ui does not mute ui.button.click but the full
        // break sound id does.
        assertEquals(List.of("ui.button.click"), played());
        Settings.set(Setting.MUTE, "partial", true);
        sounds().clear();
        play(class_3417.field_15015);
        play(class_3417.field_14681);
        assertEquals(List.of("music.game"), played());
    }

    @Test
    void percentAndFuelRules() {
        Game.fresh();
        class_1799 pick = new class_1799(class_1802.field_8377, 1);
        // 171 uses left reads 10 percent and 172 reads 11, pinning where the rounding boundary
        // falls.
        assertEquals(10, ItemStacks.percent(worn(pick, 171)));
        assertEquals(11, ItemStacks.percent(worn(pick, 172)));
        class_1799 diamond = new class_1799(class_1802.field_8477, 1);
        assertEquals(100, ItemStacks.percent(diamond));
        // A stack that was never damaged reads 100 percent, and diamond gives 0 fuel ticks.
        assertEquals(0, FuelTimes.ticks(diamond));
    }
}
