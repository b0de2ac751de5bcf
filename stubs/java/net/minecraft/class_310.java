// Stand-in for the game's MinecraftClient (class_310): the client, which joins and leaves worlds
// and servers, opens screens, and ticks the parts the player sees. Nothing is rendered.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.impl.command.client.ClientCommandInternals;
import net.fabricmc.loader.launch.Launcher;

public class class_310 {
    public static final boolean field_1703 = System.getProperty("os.name").toLowerCase().contains("mac");
    private static class_310 field_1700;

    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    public final class_309 field_1774 = new class_309(this);
    public final class_312 field_1729 = new class_312(this);
    public final class_757 field_1773 = new class_757(this);
    public final class_329 field_1705 = new class_329(this);
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    private final class_1041 field_1704 = new class_1041();
    private final class_276 field_1689 = new class_276();
    private final class_1144 field_1727 = new class_1144();
    private final class_1142 field_1714 = new class_1142(this);
    private final class_374 field_1702 = new class_374();
    private final class_4008 field_17763 = new class_4008();
    /**
     * The session name is fixed as "Player" in this stub, whereas the game takes the session from
     * its launch arguments.
     */
    private final class_320 field_1726 = new class_320("Player");
    private final class_7594 field_39796 = new class_7594(this);
    private class_634 field_3712;
    private class_1132 field_1766;
    private class_642 field_1699;
    private boolean field_1695 = true;

    /** The loader's entrypoints run once the client's parts exist, then the title screen opens. */
    public class_310(File runDirectory) {
        field_1700 = this;
        this.field_1697 = runDirectory;
        try {
            Launcher.runEntrypoints();
        } catch (Exception e) {
            throw new IllegalStateException("A mod failed to initialize", e);
        }
        method_1507(new class_442());
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    /**
     * The game's tick also ticks the world, the open screen and the player's interaction with it,
     * which this stub leaves out.
     */
    public void method_1574() {
        field_1705.method_1821();
        if (field_3712 != null) {
            field_3712.method_2871();
        }
        field_1714.method_18669();
        field_1727.field_5590.method_20185();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** A null screen closes the current one, leaving the title screen without a world, the death screen while dead. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        if (screen == null && field_1687 == null) {
            screen = new class_442();
        } else if (screen == null && field_1724.method_29504()) {
            screen = new class_418(null, field_1687.method_28104().method_152());
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
        }
        method_24288();
    }

    /** Starts a singleplayer world and joins it; a new player is shown the movement hint. */
    public void method_29606(String levelName) {
        field_1766 = new class_1132(levelName);
        method_1481(new class_638("overworld", false), null, null);
        field_1702.method_1999(new class_372(class_2561.method_43471("tutorial.move.title")));
    }

    public void method_1481(class_638 world, class_642 serverEntry, Socket connection) {
        try {
            field_3712 = new class_634(this, connection);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        field_1699 = serverEntry;
        field_1687 = world;
        field_1724 = new class_746(this);
        field_1724.method_5814(0.5, 64, 0.5);
        method_1507(null);
        ClientCommandInternals.finalizeInit(this);
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(field_3712, new net.fabricmc.fabric.api.networking.v1.PacketSender() { }, this);
    }

    public void method_18096(class_437 screen) {
        class_634 handler = field_3712;
        if (handler != null) {
            handler.method_48296();
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, this);
        }
        field_1705.method_1743().method_1808(true);
        field_3712 = null;
        field_1766 = null;
        field_1699 = null;
        field_1724 = null;
        field_1687 = null;
        method_1507(screen);
    }

    public void method_1592() {
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(this);
    }

    /**
     * The suffixes here are fixed English text, whereas the game translates its window-title
     * suffixes.
     */
    private String method_24287() {
        String title = "Minecraft " + class_155.method_16673().method_48019();
        if (field_1766 != null) {
            return title + " - Singleplayer";
        }
        return field_1699 != null ? title + " - Multiplayer" : title;
    }

    public void method_24288() {
        field_1704.method_24286(method_24287());
    }

    public class_1041 method_22683() {
        return field_1704;
    }

    /**
     * Only two music choices are made in this stub; the game also picks music by screen,
     * dimension, biome and game mode.
     */
    public class_5195 method_1544() {
        return field_1687 == null ? class_5195.field_24186 : class_5195.field_24187;
    }

    public int method_16009() {
        return field_1690.field_1909;
    }

    public boolean method_1569() {
        return field_1695;
    }

    public void method_1585(boolean focused) {
        field_1695 = focused;
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    public class_1144 method_1483() {
        return field_1727;
    }

    public class_1142 method_1538() {
        return field_1714;
    }

    public class_374 method_1566() {
        return field_1702;
    }

    public class_4008 method_18095() {
        return field_17763;
    }

    public class_320 method_1548() {
        return field_1726;
    }

    public class_7594 method_44714() {
        return field_39796;
    }

    public class_634 method_1562() {
        return field_3712;
    }

    public class_1132 method_1576() {
        return field_1766;
    }

    public class_642 method_1558() {
        return field_1699;
    }

    public class_276 method_1522() {
        return field_1689;
    }
}
