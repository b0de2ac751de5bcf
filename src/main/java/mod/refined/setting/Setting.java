/*
 * Declares 26 features as enum constants, each holding one Property tree built once when the enum
 * initializes. All constants but NARRATOR wrap a GroupValue whose "enabled" entry is declared
 * false, and sub-properties built with the one-argument Property start true. Lookups go through
 * the Property key rather than the constant name, so byName("Messages") finds CHAT while
 * byName("CHAT") finds nothing. keys() and type(String) treat a setting as a group only when its
 * value reports ValueType.LIST, and otherwise return an empty list or null.
 */
package mod.refined.setting;

import java.util.ArrayList;
import java.util.List;

import mod.refined.setting.type.FloatValue;
import mod.refined.setting.type.GroupValue;
import mod.refined.setting.type.IntValue;
import mod.refined.setting.type.TextValue;
import mod.refined.setting.type.ValueType;

public enum Setting {
    /**
     * slowCamera and scrollAdjust come from the one-argument Property, so they start true even
     * though the feature itself starts disabled.
     */
    ZOOM(
            1,
            new Property(
                    "Zoom",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("amount", new FloatValue(0.25F)))
                            .put(new Property("smoothing", new FloatValue(0.5F)))
                            .put(new Property("slowCamera"))
                            .put(new Property("scrollAdjust"))
            )
    ),
    /**
     * Four details default on through the implicit TRUE (durability, food, fuel, repairCost);
     * enchantments, stacks and identifier are declared false.
     */
    TOOLTIPS(
            1,
            new Property(
                    "Tooltips",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("durability"))
                            .put(new Property("food"))
                            .put(new Property("fuel"))
                            .put(new Property("repairCost"))
                            .put(new Property("enchantments", ValueType.FALSE))
                            .put(new Property("stacks", ValueType.FALSE))
                            .put(new Property("identifier", ValueType.FALSE))
            )
    ),
    /**
     * Mixes an IntValue (lines), an implicitly true flag (count) and an explicitly false one
     * (empty) in one group.
     */
    CONTAINER(
            1,
            new Property(
                    "ContainerPreview",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("lines", new IntValue(5)))
                            .put(new Property("count"))
                            .put(new Property("empty", ValueType.FALSE))
            )
    ),
    /**
     * armor and sound default true; threshold and interval carry no bounds in this declaration.
     */
    DURABILITY(
            1,
            new Property(
                    "DurabilityWarning",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("threshold", new IntValue(10)))
                            .put(new Property("interval", new IntValue(200)))
                            .put(new Property("armor"))
                            .put(new Property("sound"))
            )
    ),
    /**
     * Registered under "Messages", so byName must be given that key; keepOnDisconnect and
     * persistHistory default true.
     */
    CHAT(
            1,
            new Property(
                    "Messages",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("keepOnDisconnect"))
                            .put(new Property("persistHistory"))
                            .put(new Property("historySize", new IntValue(100)))
                            .put(new Property("maxMessages", new IntValue(500)))
            )
    ),
    /**
     * format is stored as plain text; only brackets uses the implicit true default.
     */
    TIMESTAMPS(
            1,
            new Property(
                    "ChatTimestamps",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("format", new TextValue("HH:mm")))
                            .put(new Property("brackets"))
            )
    ),
    /**
     * ignoreCase is the one flag here that defaults true; duplicates and overlay are declared
     * false.
     */
    FILTER(
            1,
            new Property(
                    "ChatFilter",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("patterns", new TextValue("")))
                            .put(new Property("ignoreCase"))
                            .put(new Property("duplicates", ValueType.FALSE))
                            .put(new Property("overlay", ValueType.FALSE))
            )
    ),
    /**
     * Smallest group: the enabled switch plus hover, which defaults true.
     */
    COPY(
            1,
            new Property(
                    "ChatCopy",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("hover"))
            )
    ),
    /**
     * recipes and tutorial default true; advancements and system are declared false.
     */
    TOASTS(
            1,
            new Property(
                    "ToastFilter",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("recipes"))
                            .put(new Property("tutorial"))
                            .put(new Property("advancements", ValueType.FALSE))
                            .put(new Property("system", ValueType.FALSE))
            )
    ),
    /**
     * Has no implicit-true entries; every sub-property is given an explicit value.
     */
    UNFOCUSED(
            1,
            new Property(
                    "Unfocused",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("volume", new FloatValue(0.25F)))
                            .put(new Property("framerate", new IntValue(30)))
            )
    ),
    /**
     * Shares the sub-key name framerate with UNFOCUSED; type("framerate") answers separately for
     * each constant because lookups stay inside one group.
     */
    IDLE(
            1,
            new Property(
                    "Idle",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("seconds", new IntValue(60)))
                            .put(new Property("framerate", new IntValue(15)))
            )
    ),
    /**
     * The only constant not built on a GroupValue; its whole setting is the single value
     * ValueType.FALSE, registered as "NarratorGuard".
     */
    NARRATOR(
            1,
            new Property(
                    "NarratorGuard",
                    ValueType.FALSE
            )
    ),
    /**
     * All four sub-properties are explicit; delay and attempts are IntValues with no bounds
     * declared.
     */
    RECONNECT(
            1,
            new Property(
                    "Reconnect",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("automatic", ValueType.FALSE))
                            .put(new Property("delay", new IntValue(5)))
                            .put(new Property("attempts", new IntValue(3)))
            )
    ),
    /**
     * Keyed "CopyCoordinates"; format is text holding three %d placeholders, and announce defaults
     * true.
     */
    COORDS(
            1,
            new Property(
                    "CopyCoordinates",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("format", new TextValue("%d %d %d")))
                            .put(new Property("announce"))
            )
    ),
    /**
     * message and dimension default true through the one-argument Property; clipboard is declared
     * false.
     */
    DEATH(
            1,
            new Property(
                    "DeathCoordinates",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("message"))
                            .put(new Property("dimension"))
                            .put(new Property("clipboard", ValueType.FALSE))
            )
    ),
    /**
     * clipboard defaults true while image and quiet are declared false.
     */
    SCREENSHOTS(
            1,
            new Property(
                    "Screenshots",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("clipboard"))
                            .put(new Property("image", ValueType.FALSE))
                            .put(new Property("maxWidth", new IntValue(0)))
                            .put(new Property("quiet", ValueType.FALSE))
            )
    ),
    /**
     * Keyed "WindowTitle", so byName("Title") finds nothing; format holds the %version% and
     * %world% tokens as plain text.
     */
    TITLE(
            1,
            new Property(
                    "WindowTitle",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("format", new TextValue("Minecraft %version% - %world%")))
            )
    ),
    /**
     * minDelay is declared below maxDelay, but nothing in this declaration ties the two together;
     * menu defaults true.
     */
    MUSIC(
            1,
            new Property(
                    "Music",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("minDelay", new IntValue(6000)))
                            .put(new Property("maxDelay", new IntValue(24000)))
                            .put(new Property("menu"))
            )
    ),
    /**
     * partial is the only flag besides enabled, and it defaults true.
     */
    MUTE(
            1,
            new Property(
                    "MuteSounds",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("sounds", new TextValue("")))
                            .put(new Property("partial"))
            )
    ),
    /**
     * Keyed "TitleScreen", distinct from the "WindowTitle" key of TITLE; splash, realms and
     * lastServer all default true.
     */
    MENU(
            1,
            new Property(
                    "TitleScreen",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("splash"))
                            .put(new Property("realms"))
                            .put(new Property("lastServer"))
            )
    ),
    /**
     * focus and keepText both rely on the implicit TRUE default.
     */
    SEARCH(
            1,
            new Property(
                    "CreativeSearch",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("focus"))
                            .put(new Property("keepText"))
            )
    ),
    /**
     * Keyed "ItemClipboard"; unlike most groups, none of its flags default true.
     */
    CLIPBOARD(
            1,
            new Property(
                    "ItemClipboard",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("count", ValueType.FALSE))
                            .put(new Property("nbt", ValueType.FALSE))
            )
    ),
    /**
     * remember defaults true; the group has no other options.
     */
    PERSPECTIVE(
            1,
            new Property(
                    "Perspective",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("remember"))
            )
    ),
    /**
     * hardcore is declared false separately from enabled, and delay is an IntValue with no
     * declared bound.
     */
    RESPAWN(
            1,
            new Property(
                    "AutoRespawn",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("delay", new IntValue(20)))
                            .put(new Property("hardcore", ValueType.FALSE))
            )
    ),
    /**
     * Keyed "Calculator"; prefix and decimals have explicit values, and clipboard is declared
     * false.
     */
    CALC(
            1,
            new Property(
                    "Calculator",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("prefix", new TextValue("=")))
                            .put(new Property("decimals", new IntValue(4)))
                            .put(new Property("clipboard", ValueType.FALSE))
            )
    ),
    /**
     * Keyed "Aliases"; shares the prefix sub-key name with CALC but holds its own TextValue.
     */
    ALIAS(
            1,
            new Property(
                    "Aliases",
                    new GroupValue()
                            .put(new Property("enabled", ValueType.FALSE))
                            .put(new Property("prefix", new TextValue("#")))
                            .put(new Property("entries", new TextValue("")))
            )
    );

    /**
     * Each of the 26 constants passes 1; it is only stored and handed back by version().
     */
    private final int version;
    /**
     * Root of this setting's tree; its key is the name byName matches against.
     */
    private final Property property;

    Setting(int version, Property property) {
        this.version = version;
        this.property = property;
    }

    public Property property() {
        return property;
    }

    /**
     * Reports the root value's type, which keys() and type(String) use to decide whether to treat
     * the setting as a group.
     */
    public ValueType type() {
        return property.value().type();
    }

    public int version() {
        return version;
    }

    /**
     * Builds a fresh ArrayList on each call, so callers can change it freely; the loop assumes a
     * LIST-typed value holds a List of Property.
     */
    public List<String> keys() {
        List<String> keys = new ArrayList<>();
        if (type() != ValueType.LIST) {
            return keys;
        }
        for (Property entry : (List<Property>) property.value().value()) {
            keys.add(entry.key());
        }
        return keys;
    }

    /**
     * Returns null for a non-group setting or an unknown key; the cast relies on LIST-typed values
     * being GroupValues.
     */
    public ValueType type(String key) {
        if (type() != ValueType.LIST) {
            return null;
        }
        Property nested = ((GroupValue) property.value()).get(key);
        return nested == null ? null : nested.value().type();
    }

    /**
     * Linear scan in declaration order with a case-sensitive match on the Property key; "messages"
     * or "CHAT" return null, and a null name also returns null because equals(null) is false.
     */
    public static Setting byName(String name) {
        for (Setting setting : values()) {
            if (setting.property().key().equals(name)) {
                return setting;
            }
        }
        return null;
    }
}
