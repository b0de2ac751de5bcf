package mod.refined;

import java.util.ArrayList;
import java.util.List;

import mod.refined.setting.Settings;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_408;

/**
 * The one stand-in game client the tests share, started the way the game starts, with the mod
 * loaded by the stand-in loader.
 */
public final class Game {
    /** The client in a singleplayer world with default settings, no screen and an empty chat. */
    public static class_310 fresh() {
        class_310 client = class_310.method_1551();
        if (client == null) {
            client = new class_310(FabricLoader.getInstance().getGameDir().toFile());
        }
        Settings.create();
        if (client.field_1687 == null) {
            client.method_29606("Test World");
        }
        client.method_1507(null);
        client.field_1705.method_1743().method_1808(false);
        return client;
    }

    /** A line typed into chat, as the player sends it. */
    public static void type(String line) {
        new class_408("").method_44056(line, true);
    }

    public static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            class_310.method_1551().method_1574();
        }
    }

    /** The chat lines, oldest first. */
    public static List<String> chat() {
        List<String> lines = new ArrayList<>();
        for (class_2561 line : class_310.method_1551().field_1705.method_1743().field_2061) {
            lines.add(0, line.getString());
        }
        return lines;
    }
}
