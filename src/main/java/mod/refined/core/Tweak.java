package mod.refined.core;

import mod.refined.setting.Setting;
import mod.refined.setting.Settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public abstract class Tweak {
    private final String id;
    private final Setting value;
    private final String key;

    /**
     * The on/off flag then lives under the "enabled" entry of the setting rather than being the
     * whole setting.
     */
    protected Tweak(String id, Setting value) {
        this(id, value, "enabled");
    }

    protected Tweak(String id, Setting value, String key) {
        this.id = id;
        this.value = value;
        this.key = key;
    }

    public String id() {
        return id;
    }

    public Setting value() {
        return value;
    }

    /**
     * A null key reads the whole setting as the flag; otherwise only the named entry is read.
     */
    public boolean enabled() {
        return key == null ? Settings.bool(value) : Settings.bool(value, key);
    }

    /**
     * Reads the current state and writes its negation to the same place enabled() reads from.
     */
    public void toggle() {
        if (key == null) {
            Settings.set(value, !enabled());
        } else {
            Settings.set(value, key, !enabled());
        }
    }

    /**
     * A sub-option counts as on only while the tweak itself is enabled.
     */
    protected boolean on(String name) {
        return enabled() && Settings.bool(value, name);
    }

    protected int number(String name) {
        return Settings.integer(value, name);
    }

    protected float decimal(String name) {
        return Settings.decimal(value, name);
    }

    protected String text(String name) {
        return Settings.text(value, name);
    }

    public void init() {}

    public void tick(class_310 client) {}
}
