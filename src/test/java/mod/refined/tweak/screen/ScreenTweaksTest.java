/*
 * Tests screen tweaks of the mod by turning a setting on with Settings.set and then driving the
 * client: the class_418 screen closing after a respawn delay, reconnecting by button and by timed
 * retries, title-menu changes, a creative search box that is focused and keeps its text, and
 * toasts dropped by type. start() takes a fresh client from Game.fresh() for each test, and
 * leave() calls method_18096(null) when method_1576() is null before calling Game.fresh() again.
 * Time passes only through Game.ticks, so each assertion is tied to an exact tick count. The
 * network tests run a real ServerSocket on a free loopback port, and its accept and close calls
 * decide when a join succeeds or drops.
 */
package mod.refined.tweak.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;

import mod.refined.Game;
import mod.refined.setting.Setting;
import mod.refined.setting.Settings;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_366;
import net.minecraft.class_367;
import net.minecraft.class_370;
import net.minecraft.class_372;
import net.minecraft.class_374;
import net.minecraft.class_412;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_481;
import net.minecraft.class_638;
import net.minecraft.class_639;
import net.minecraft.class_641;
import net.minecraft.class_642;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreenTweaksTest {
    private class_310 client;

    @BeforeEach
    void start() {
        client = Game.fresh();
    }

    /** Leaves a server or a hardcore world for the singleplayer world again. */
    @AfterEach
    void leave() {
        // The disconnect call is skipped when method_1576() returns something; Game.fresh() runs
        // either way, and its result is not kept because start() fetches a new client for the next
        // test.
        if (client.method_1576() == null) client.method_18096(null);
        Game.fresh();
    }

    private static ServerSocket server() throws IOException {
        // Port 0 lets the system choose a free port, which the tests read back with
        // getLocalPort(); the socket listens only on the loopback address, with a backlog of 50.
        return new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    private static class_4185 button(class_437 screen, String key) {
        for (class_339 widget : screen.field_33816) {
            // A button's shown label is compared with the translation of key, so the lookup
            // follows the displayed text rather than the key itself; the first match wins.
            if (widget instanceof class_4185 button && button.method_25369().getString().equals(class_2561.method_43471(key).getString())) return button;
        }
        // null means there is no such button, and the menu test relies on this to check that
        // refined.menu.last is absent.
        return null;
    }

    private class_342 openCreative() {
        client.method_1507(new class_481(client.field_1724));
        // field_1755 is read after method_1507, so it is the creative screen just opened; the cast
        // assumes its first widget is the class_342 box and throws ClassCastException otherwise.
        return (class_342) client.field_1755.field_33816.get(0);
    }

    @Test
    void respawnAfterDelayInHardcoreOnlyWithHardcore() {
        Settings.set(Setting.RESPAWN, "enabled", true);
        Settings.set(Setting.RESPAWN, "delay", 3);
        client.field_1724.method_6033(0);
        // With delay 3, the class_418 screen is still up two ticks after health 0; the third tick
        // removes it and method_29504() turns false.
        Game.ticks(2);
        assertInstanceOf(class_418.class, client.field_1755);
        Game.ticks(1);
        assertNull(client.field_1755);
        assertFalse(client.field_1724.method_29504());

        client.method_18096(null);
        // class_638 with true gives a second world for the 'hardcore' option; that option stays
        // off for ten ticks, and the screen must still be open when it is turned on.
        client.method_1481(new class_638("overworld", true), null, null);
        client.field_1724.method_6033(0);
        Game.ticks(10);
        Settings.set(Setting.RESPAWN, "hardcore", true);
        // Three ticks again pass after enabling, so the ten ticks spent while the option was off
        // do not count toward the delay.
        Game.ticks(2);
        assertInstanceOf(class_418.class, client.field_1755);
        Game.ticks(1);
        assertNull(client.field_1755);
        assertFalse(client.field_1724.method_29504());
    }

    @Test
    void reconnectButtonAndAutomaticRetries() throws IOException {
        Settings.set(Setting.RECONNECT, "enabled", true);
        client.method_18096(null);
        try (ServerSocket server = server()) {
            String address = "127.0.0.1:" + server.getLocalPort();
            // Starts a join to the local socket; the address being joined is later read from
            // method_1558().field_3761.
            class_412.method_36877(new class_442(), client, class_639.method_2950(address), new class_642("Test", address, false), false);
            // Accepting and at once closing drops the join, so one tick later the disconnected
            // screen with the refined.reconnect button is shown.
            server.accept().close();
            Game.ticks(1);
            button(client.field_1755, "refined.reconnect").method_25306();
            assertEquals(address, client.method_1558().field_3761);

            Settings.set(Setting.RECONNECT, "automatic", true);
            Settings.set(Setting.RECONNECT, "delay", 1);
            Settings.set(Setting.RECONNECT, "attempts", 2);
            // Takes the connection that the button opened and closes it, so the automatic retry
            // starts from this disconnect.
            server.accept().close();
            // A delay of 1 works out to 20 ticks: after 19 ticks the class_419 screen is still
            // shown, and the 20th tick starts the retry to the same address.
            Game.ticks(19);
            assertInstanceOf(class_419.class, client.field_1755);
            Game.ticks(1);
            assertEquals(address, client.method_1558().field_3761);
            // This accept keeps the retried connection open, and the next 60 ticks must start no
            // further join.
            Socket joined = server.accept();
            Game.ticks(60);
            // The 20 ms timeout is set only here, so the earlier accept calls blocked until the
            // client connected; now accept throws SocketTimeoutException because no new join came.
            server.setSoTimeout(20);
            assertThrows(SocketTimeoutException.class, server::accept);

            // Refused from now on: the disconnect, then a new disconnected screen for each attempt.
            server.close();
            joined.close();
            int screens = 0;
            // 100 ticks is five times the 20-tick delay, so any attempt beyond the limit of 2
            // would push the count above 3.
            for (int i = 0; i < 100; i++) {
                class_437 before = client.field_1755;
                Game.ticks(1);
                if (client.field_1755 != before) screens++;
            }
            assertInstanceOf(class_419.class, client.field_1755);
            assertEquals(3, screens);
        }
    }

    @Test
    void menuHidesSplashAndRealmsAndAddsLastServer() throws IOException {
        Settings.set(Setting.MENU, "enabled", true);
        client.method_18096(null);
        class_442 title = (class_442) client.field_1755;
        // With the menu tweak on, the text of field_2586 is empty, and the menu.online button is
        // still found but has field_22764 false.
        assertEquals("", title.field_2586.text());
        assertFalse(button(title, "menu.online").field_22764);
        // Without a saved server there is no refined.menu.last button.
        assertNull(button(title, "refined.menu.last"));

        try (ServerSocket server = server()) {
            String address = "127.0.0.1:" + server.getLocalPort();
            class_641 servers = new class_641(client);
            servers.method_2988(new class_642("Test", address, false), false);
            // One entry is added to class_641 and method_2987 is called before a fresh class_442
            // opens, so that screen gets refined.menu.last; pressing it sets the stored address
            // without the socket having to accept.
            servers.method_2987();
            client.method_1507(new class_442());
            button(client.field_1755, "refined.menu.last").method_25306();
            assertEquals(address, client.method_1558().field_3761);
        }
        // Deletes servers.txt under field_1697 so the stored entry does not reach later tests.
        new File(client.field_1697, "servers.txt").delete();
    }

    @Test
    void searchFocusesAndKeepsText() {
        Settings.set(Setting.SEARCH, "enabled", true);
        class_342 box = openCreative();
        // The box is focused and is the screen's method_25399() as soon as the screen opens,
        // without a click.
        assertTrue(box.method_25370());
        assertSame(box, client.field_1755.method_25399());
        box.method_1852("stone");
        Game.ticks(1);
        client.method_1507(null);
        // After one tick, closing with method_1507(null) and opening a new creative screen, the
        // box still holds stone.
        assertEquals("stone", openCreative().method_1882());
    }

    @Test
    void toastsDroppedByTypeOnlyWhileOn() {
        class_374 toasts = client.method_1566();
        List<Class<?>> all = List.of(class_366.class, class_367.class, class_370.class, class_372.class);
        // With the setting off, all four toasts are kept in the order they were added.
        assertEquals(all, addAll(toasts));
        Settings.set(Setting.TOASTS, "enabled", true);
        // Enabled with its other options left alone, class_366 and class_372 are dropped while
        // class_367 and class_370 remain.
        assertEquals(List.of(class_367.class, class_370.class), addAll(toasts));
        Settings.set(Setting.TOASTS, "advancements", true);
        Settings.set(Setting.TOASTS, "system", true);
        // Turning on 'advancements' and 'system' drops the remaining two as well.
        assertEquals(List.of(), addAll(toasts));
    }

    private static List<Class<?>> addAll(class_374 toasts) {
        class_2561 title = class_2561.method_43470("Toast");
        // Clearing field_2239 first makes each call report only the four toasts it adds, not ones
        // left from an earlier call.
        toasts.field_2239.clear();
        toasts.method_1999(new class_366(title));
        toasts.method_1999(new class_367(title));
        toasts.method_1999(new class_370(title));
        toasts.method_1999(new class_372(title));
        // The classes come out in field_2239 order, which shows which of the four adds were kept.
        return toasts.field_2239.stream().<Class<?>>map(Object::getClass).toList();
    }
}
