/*
 * Keeps a list of sent messages, loads it from a text file in the config directory at startup,
 * prepends it to client.field_1705.method_1743().method_1809() on the first join, and writes it
 * back on disconnect and when the client stops. Each of these steps is gated by the persistHistory
 * option.
 */
package mod.refined.tweak.talk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import mod.refined.Refined;
import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

/** Grows the chat backlog and optionally restores it on join. */
@Environment(EnvType.CLIENT)
public class ChatHistory extends Tweak {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("refined-history.txt");

    /**
     * Oldest first, with no duplicate entries, since record moves a repeated message to the end.
     */
    private final List<String> lines = new ArrayList<>();
    /**
     * Set on the first join and never cleared here, so the list is prepended only once per run.
     */
    private boolean restored = false;

    public ChatHistory() {
        super("chat", Setting.CHAT);
    }

    @Override
    public void init() {
        if (on("persistHistory") && Files.exists(FILE)) {
            try {
                lines.addAll(Files.readAllLines(FILE, StandardCharsets.UTF_8));
            } catch (IOException e) {
                Refined.LOGGER.error("Unable to read the chat history file", e);
            }
        }
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> restore(client));
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> save());
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> save());
    }

    /** @return whether the backlog should survive disconnecting. */
    public boolean keeps() {
        return on("keepOnDisconnect");
    }

    /** @return the (configured) maximum backlog size, the game's 100 while disabled. */
    public int max() {
        // Never below 100 while enabled: maxMessages 50 gives 100, while 500 gives 500.
        return enabled() ? Math.max(100, number("maxMessages")) : 100;
    }

    /** Records an outgoing message so it persists and survives reconnects. */
    public void record(String message) {
        if (!on("persistHistory")) {
            return;
        }
        lines.remove(message);
        lines.add(message);
        // Trims from the oldest end; historySize is floored at 1, so zero or a negative value
        // keeps one entry.
        while (lines.size() > Math.max(1, number("historySize"))) {
            lines.remove(0);
        }
    }

    private void restore(class_310 client) {
        if (restored || lines.isEmpty() || !on("persistHistory")) {
            // Marked done even when skipped, so a later join cannot restore a list filled since.
            restored = true;
            return;
        }
        client.field_1705.method_1743().method_1809().addAll(0, lines);
        restored = true;
    }

    private void save() {
        // An empty list is not written, so an existing file is never truncated to nothing.
        if (!on("persistHistory") || lines.isEmpty()) {
            return;
        }
        try {
            Files.write(FILE, lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Refined.LOGGER.error("Unable to write the chat history file", e);
        }
    }
}
