/*
 * Base class for every tweak: it ties an id to a Setting and reads its on/off flag and sub-values
 * from Settings on each call instead of caching them, so a reload or a set command applies
 * immediately. Subclasses override init and tick as needed, and Tweaks drives both.
 */
package mod.refined.core;

import mod.refined.setting.Setting;
import mod.refined.setting.Settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public abstract class Tweak {
    private final String id;
    private final Setting setting;
    private final String key;

    protected Tweak(String id, Setting setting) {
        this(id, setting, "enabled");
    }

    protected Tweak(String id, Setting setting, String key) {
        this.id = id;
        this.setting = setting;
        this.key = key;
    }

    public String id() {
        return id;
    }

    public Setting setting() {
        return setting;
    }

    /**
     * With the two-argument constructor the flag is the setting's "enabled" entry; a null key
     * instead treats the whole setting as one boolean.
     */
    public boolean enabled() {
        return key == null ? Settings.bool(setting) : Settings.bool(setting, key);
    }

    /**
     * Writes the inverse of the current flag into the same place enabled reads from, so two
     * toggles restore the original value.
     */
    public void toggle() {
        if (key == null) {
            Settings.set(setting, !enabled());
        } else {
            Settings.set(setting, key, !enabled());
        }
    }

    /**
     * A sub-option counts only while the tweak itself is on, e.g. with enabled false this returns
     * false whatever the named flag holds.
     */
    protected boolean on(String name) {
        return enabled() && Settings.bool(setting, name);
    }

    protected int number(String name) {
        return Settings.integer(setting, name);
    }

    protected float decimal(String name) {
        return Settings.decimal(setting, name);
    }

    protected String text(String name) {
        return Settings.text(setting, name);
    }

    public void init() {}

    public void tick(class_310 client) {}
}
