/*
 * Holds one shared instance of each tweak and drives them as a group. Client calls init once at
 * startup and tick at the end of every client tick, while the commands use all, byId and ids to
 * list, look up and suggest tweaks. The instances are created when this class first loads, which
 * happens on the first Tweaks.init call. Everything runs in the fixed order of ALL.
 */
package mod.refined.core;

import java.util.ArrayList;
import java.util.List;

import mod.refined.tweak.gear.ContainerPreview;
import mod.refined.tweak.gear.DurabilityWarning;
import mod.refined.tweak.gear.ItemClipboard;
import mod.refined.tweak.gear.ItemTooltips;
import mod.refined.tweak.screen.AutoRespawn;
import mod.refined.tweak.screen.CreativeSearch;
import mod.refined.tweak.screen.MainMenu;
import mod.refined.tweak.screen.Reconnect;
import mod.refined.tweak.screen.ToastFilter;
import mod.refined.tweak.sys.Idle;
import mod.refined.tweak.sys.MusicDelay;
import mod.refined.tweak.sys.MutedSounds;
import mod.refined.tweak.sys.NarratorGuard;
import mod.refined.tweak.sys.Screenshots;
import mod.refined.tweak.sys.Unfocused;
import mod.refined.tweak.sys.WindowTitle;
import mod.refined.tweak.talk.Aliases;
import mod.refined.tweak.talk.Calculator;
import mod.refined.tweak.talk.ChatCopy;
import mod.refined.tweak.talk.ChatFilter;
import mod.refined.tweak.talk.ChatHistory;
import mod.refined.tweak.talk.Timestamps;
import mod.refined.tweak.view.PerspectiveMemory;
import mod.refined.tweak.view.Zoom;
import mod.refined.tweak.world.CopyCoords;
import mod.refined.tweak.world.DeathCoords;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class Tweaks {
    // @formatter:off
    public static final Zoom ZOOM = new Zoom();
    public static final ItemTooltips TOOLTIPS = new ItemTooltips();
    public static final ContainerPreview CONTAINER = new ContainerPreview();
    public static final DurabilityWarning DURABILITY = new DurabilityWarning();
    public static final ChatHistory CHAT = new ChatHistory();
    public static final Timestamps TIMESTAMPS = new Timestamps();
    public static final ChatFilter FILTER = new ChatFilter();
    public static final ChatCopy COPY = new ChatCopy();
    public static final ToastFilter TOASTS = new ToastFilter();
    public static final Unfocused UNFOCUSED = new Unfocused();
    public static final Idle IDLE = new Idle();
    public static final NarratorGuard NARRATOR = new NarratorGuard();
    public static final Reconnect RECONNECT = new Reconnect();
    public static final CopyCoords COORDS = new CopyCoords();
    public static final DeathCoords DEATH = new DeathCoords();
    public static final Screenshots SCREENSHOTS = new Screenshots();
    public static final WindowTitle TITLE = new WindowTitle();
    public static final MusicDelay MUSIC = new MusicDelay();
    public static final MutedSounds MUTE = new MutedSounds();
    public static final MainMenu MENU = new MainMenu();
    public static final CreativeSearch SEARCH = new CreativeSearch();
    public static final ItemClipboard CLIPBOARD = new ItemClipboard();
    public static final PerspectiveMemory PERSPECTIVE = new PerspectiveMemory();
    public static final AutoRespawn RESPAWN = new AutoRespawn();
    public static final Calculator CALC = new Calculator();
    public static final Aliases ALIAS = new Aliases();

    /**
     * ALL fixes the order of init, tick, the list output and id suggestions; it currently holds 26
     * tweaks. List.of gives an unmodifiable list that rejects nulls. A tweak declared above but
     * left out of this list is never initialized or ticked and never appears in any command.
     */
    private static final List<Tweak> ALL = List.of(
            ZOOM, TOOLTIPS, CONTAINER, DURABILITY, CHAT, TIMESTAMPS, FILTER, COPY, TOASTS, UNFOCUSED, IDLE,
            NARRATOR, RECONNECT, COORDS, DEATH, SCREENSHOTS, TITLE, MUSIC, MUTE, MENU, SEARCH, CLIPBOARD,
            PERSPECTIVE, RESPAWN, CALC, ALIAS);
    // @formatter:on

    public static void init() {
        // Runs for every tweak whether or not it is enabled, so a tweak that starts disabled is
        // still set up and can be switched on later.
        for (Tweak tweak : ALL) {
            tweak.init();
        }
    }

    /**
     * The enabled flag is checked again on every tick, so toggling or reloading settings starts or
     * stops a tweak's tick from the next tick on without restarting anything.
     */
    public static void tick(class_310 client) {
        for (Tweak tweak : ALL) {
            if (tweak.enabled()) {
                tweak.tick(client);
            }
        }
    }

    public static List<Tweak> all() {
        return ALL;
    }

    /**
     * Linear search over ALL that returns the first tweak whose id matches exactly, so with
     * duplicate ids the earlier entry wins. It returns null when nothing matches, and every
     * command caller checks for that before using the result.
     */
    public static Tweak byId(String id) {
        for (Tweak tweak : ALL) {
            if (tweak.id().equals(id)) {
                return tweak;
            }
        }
        return null;
    }

    public static List<String> ids() {
        // A new list is built on each call in ALL's order, so callers can change it without
        // affecting ALL.
        List<String> ids = new ArrayList<>();
        for (Tweak tweak : ALL) {
            ids.add(tweak.id());
        }
        return ids;
    }
}
