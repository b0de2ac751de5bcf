/*
 * Feeds key, mouse and focus events straight into the client's handlers and advances ticks to
 * check the input tweaks: zoom, perspective memory, the narrator guard, copy keys for items,
 * coordinates and the death position, and the frame-rate and volume limits. Each test turns its
 * tweak on with a /refined command after Game.fresh, and start also sets field_1690 to
 * field_26664, first person, so every test begins in the same view. Several tests put back keys,
 * focus or options at the end because the one shared client carries over to the next test.
 */
package mod.refined.tweak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.*;

import java.util.List;

import mod.refined.Game;
import mod.refined.core.Keybinds;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_418;
import net.minecraft.class_490;
import net.minecraft.class_5498;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InputTweaksTest {
    private class_310 client;

    @BeforeEach
    void start() {
        client = Game.fresh();
        client.field_1690.method_31043(class_5498.field_26664);
    }

    private void key(int key, int action, int modifiers) {
        // Calls the keyboard handler as GLFW would, with window 0 and scancode 0.
        client.field_1774.method_1466(0L, key, 0, action, modifiers);
    }

    private void press(int key) {
        key(key, GLFW_PRESS, 0);
        key(key, GLFW_RELEASE, 0);
        // Press and release, then one tick so any action run from the tick also happens.
        Game.ticks(1);
    }

    private String clipboard() {
        return client.field_1774.method_1460();
    }

    private String lastChat() {
        List<String> chat = Game.chat();
        return chat.get(chat.size() - 1);
    }

    private double fov() {
        return client.field_1773.method_3196(client.field_1773.method_19418(), 1F, true);
    }

    /** How far the player turns when the cursor moves 100 pixels to the right. */
    private float turn() {
        // The cursor is set to 0, 0 and processed first, so the second move of exactly 100 pixels
        // is the only movement measured; the yaw difference is the turn.
        client.field_1729.method_1600(0L, 0, 0);
        client.field_1729.method_1606();
        float yaw = client.field_1724.field_6031;
        client.field_1729.method_1600(0L, 100, 0);
        client.field_1729.method_1606();
        return client.field_1724.field_6031 - yaw;
    }

    private float master() {
        return client.method_1483().field_5590.field_5563.get(class_3419.field_15250);
    }

    @Test
    void zoomNarrowsTheViewWhileHeld() {
        Game.type("/refined toggle zoom");
        client.field_1724.field_7545 = 0;
        client.field_1724.field_7547.set(0, new class_1799(class_1802.field_27070, 1));
        client.field_1729.method_1601(0L, GLFW_MOUSE_BUTTON_RIGHT, GLFW_PRESS, 0);
        // Turn speed with the spyglass in use is the reference the zoom must match.
        float spyglass = turn();
        client.field_1729.method_1601(0L, GLFW_MOUSE_BUTTON_RIGHT, GLFW_RELEASE, 0);
        float normal = turn();

        key(GLFW_KEY_C, GLFW_PRESS, 0);
        Game.ticks(1);
        // One tick in, the view is partway from 70 towards the zoomed value; after 30 more ticks
        // it has settled at the default amount, 0.25 of 70.
        assertEquals(70 * 0.625, fov(), 1e-4);
        Game.ticks(30);
        assertEquals(70 * 0.25, fov(), 1e-3);
        // While zoomed, cursor turning slows to the same rate as with the spyglass.
        assertEquals(spyglass, turn());
        // Scrolling while zoomed narrows the view further to 0.2 of 70 instead of changing the
        // selected slot, which stays 0.
        client.field_1729.method_1598(0L, 0, 1);
        Game.ticks(30);
        assertEquals(70 * 0.2, fov(), 1e-3);
        assertEquals(0, client.field_1724.field_7545);

        key(GLFW_KEY_C, GLFW_RELEASE, 0);
        Game.ticks(30);
        assertEquals(70, fov());
        assertEquals(normal, turn());
        client.field_1729.method_1598(0L, 0, 1);
        // Once the key is released, the same scroll moves the selected slot from 0 to 8.
        assertEquals(8, client.field_1724.field_7545);

        // In the field_26665 perspective, holding the zoom key leaves the view at 70.
        client.field_1690.method_31043(class_5498.field_26665);
        key(GLFW_KEY_C, GLFW_PRESS, 0);
        Game.ticks(30);
        assertEquals(70, fov());
        key(GLFW_KEY_C, GLFW_RELEASE, 0);
        // Releasing the key keeps it from staying held into the next test.
        Game.ticks(1);
    }

    @Test
    void perspectiveComesBackOnRejoin() {
        Game.type("/refined toggle perspective");
        Game.ticks(1);
        client.field_1690.method_31043(class_5498.field_26665);
        Game.ticks(1);
        client.method_18096(null);
        Game.ticks(1);
        // the next world is joined in first person
        client.field_1690.method_31043(class_5498.field_26664);
        client.method_29606("Test World");
        Game.ticks(1);
        // Leaving in field_26665 and rejoining in first person must bring field_26665 back.
        assertEquals(class_5498.field_26665, client.field_1690.method_31044());
        client.field_1690.method_31043(class_5498.field_26664);
        Game.ticks(1);
    }

    @Test
    void narratorGuardBlocksCtrlB() {
        client.field_1690.field_1875 = false;
        key(GLFW_KEY_B, GLFW_PRESS, GLFW_MOD_CONTROL);
        // Without the guard, Ctrl+B flips field_1875 from false to true.
        assertTrue(client.field_1690.field_1875);
        Game.type("/refined toggle narrator");
        key(GLFW_KEY_B, GLFW_PRESS, GLFW_MOD_CONTROL);
        key(GLFW_KEY_C, GLFW_PRESS, GLFW_MOD_CONTROL);
        // With the guard on, a second Ctrl+B leaves it true, while Ctrl+C still reaches the zoom
        // binding, so only the narrator shortcut is swallowed.
        assertTrue(client.field_1690.field_1875);
        assertTrue(Keybinds.zoom.method_1434());
        key(GLFW_KEY_C, GLFW_RELEASE, 0);
        // Restores field_1875 for later tests.
        client.field_1690.field_1875 = false;
    }

    @Test
    void itemKeyCopiesTheStackUnderTheCursor() {
        Game.type("/refined toggle clipboard");
        Keybinds.item.method_1422(GLFW_KEY_Y);
        class_1799 stack = new class_1799(class_1802.field_8477, 3);
        client.field_1724.field_7547.set(9, stack);
        client.field_1724.field_7547.set(10, class_1799.field_8037);
        class_490 screen = new class_490(client.field_1724);
        client.method_1507(screen);
        // The cursor is placed at 9, 85 so the item key finds the three-diamond stack.
        screen.method_16014(9, 85);
        key(GLFW_KEY_Y, GLFW_PRESS, 0);
        assertEquals("minecraft:diamond", clipboard());
        assertEquals("Copied minecraft:diamond", client.field_1705.field_2018.getString());

        Game.type("/refined set clipboard count true");
        Game.type("/refined set clipboard nbt true");
        stack.method_7974(5);
        key(GLFW_KEY_Y, GLFW_PRESS, 0);
        // With count and nbt on, the count comes before the id and the tag after it, here Damage
        // 5.
        assertEquals("3 minecraft:diamond{Damage:5}", clipboard());

        screen.method_16014(27, 85);
        client.field_1774.method_1455("");
        key(GLFW_KEY_Y, GLFW_PRESS, 0);
        // With the cursor moved to 27, 85, the key copies nothing and the cleared clipboard stays
        // empty.
        assertEquals("", clipboard());
    }

    @Test
    void coordsKeyCopiesThePosition() {
        Game.type("/refined toggle coords");
        Keybinds.coords.method_1422(GLFW_KEY_J);
        client.field_1724.method_5814(-0.5, 64.9, 3.2);
        press(GLFW_KEY_J);
        // -0.5, 64.9 and 3.2 become -1, 64 and 3, so each coordinate is floored, not rounded.
        assertEquals("-1 64 3", clipboard());
        assertEquals("I am at -1 64 3", lastChat());

        Game.type("/refined set coords format %d,%d,%d");
        press(GLFW_KEY_J);
        assertEquals("-1,64,3", clipboard());

        // A format with four %d does not fit three coordinates, so the spaced default form is
        // copied; with announce off, no chat line is added.
        Game.type("/refined set coords format %d %d %d %d");
        Game.type("/refined set coords announce false");
        int lines = Game.chat().size();
        press(GLFW_KEY_J);
        assertEquals("-1 64 3", clipboard());
        assertEquals(lines, Game.chat().size());
    }

    @Test
    void deathPositionIsShownAndCopied() {
        Game.type("/refined toggle death");
        Game.type("/refined set death clipboard true");
        Keybinds.death.method_1422(GLFW_KEY_K);
        press(GLFW_KEY_K);
        // Before any death the key only shows this message in field_2018.
        assertEquals("No death position is known yet", client.field_1705.field_2018.getString());

        client.field_1724.method_5814(10.5, 70, -3.5);
        // Health 0 opens the death screen; two ticks later exactly one chat line reports 10.5, 70,
        // -3.5 floored to 10 70 -4, and the same text is copied.
        client.field_1724.method_6033(0);
        assertInstanceOf(class_418.class, client.field_1755);
        int lines = Game.chat().size();
        Game.ticks(2);
        assertEquals(lines + 1, Game.chat().size());
        assertEquals("You died at 10 70 -4 in the overworld", lastChat());
        assertEquals("10 70 -4", clipboard());

        client.field_1724.method_7331();
        client.method_1507(null);
        client.field_1774.method_1455("");
        press(GLFW_KEY_K);
        // After respawning and clearing the clipboard, the key copies the remembered death
        // position, not the current one.
        assertEquals("10 70 -4", clipboard());

        Game.type("/refined set death dimension false");
        client.field_1724.method_6033(0);
        Game.ticks(1);
        // With dimension off the line stops after the coordinates; this death happens at the
        // respawn point, 0 64 0.
        assertEquals("You died at 0 64 0", lastChat());
        client.field_1724.method_7331();
        client.method_1507(null);
    }

    @Test
    void idleLowersTheFrameRateUntilInput() throws InterruptedException {
        Game.type("/refined toggle idle");
        Game.type("/refined set idle seconds 5");
        client.field_1729.method_1601(0L, GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS, 0);
        // The click counts as input, so the limit is 120; after waiting past the 5-second setting
        // it drops to 15, and a scroll brings 120 back at once.
        assertEquals(120, client.method_16009());
        // The wait is real time, so the idle limit is measured by the clock, not by ticks.
        Thread.sleep(5100);
        assertEquals(15, client.method_16009());
        client.field_1729.method_1598(0L, 0, 1);
        assertEquals(120, client.method_16009());
    }

    @Test
    void unfocusedLowersVolumeAndFrameRate() {
        Game.type("/refined toggle unfocused");
        client.field_1690.field_1916.put(class_3419.field_15250, 0.8F);
        client.method_1585(false);
        Game.ticks(1);
        // Losing focus lowers master to 0.2 and the frame limit to 30; regaining focus restores
        // the stored 0.8 and 120.
        assertEquals(0.2F, master());
        assertEquals(30, client.method_16009());
        client.method_1585(true);
        Game.ticks(1);
        assertEquals(0.8F, master());
        assertEquals(120, client.method_16009());

        client.method_1585(false);
        Game.ticks(1);
        Game.type("/refined toggle unfocused");
        // Turning the tweak off while unfocused restores volume and frame rate at once, without
        // waiting for focus to return.
        assertEquals(0.8F, master());
        assertEquals(120, client.method_16009());
        client.method_1585(true);
        // Restores focus and removes the stored master volume so later tests start clean.
        client.field_1690.field_1916.remove(class_3419.field_15250);
    }
}
