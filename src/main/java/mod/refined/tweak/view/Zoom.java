package mod.refined.tweak.view;

import mod.refined.core.Keybinds;
import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3532;

/**
 * Zoom: holding the zoom key narrows the field of view, with a smoothed transition, optionally
 * slowed panning and scroll-wheel adjustment.
 */
@Environment(EnvType.CLIENT)
public class Zoom extends Tweak {
    private boolean active = false;
    /**
     * Negative means not yet loaded; the first tick reads the configured amount, after which only
     * adjust changes it.
     */
    private double level = -1D;
    /** The zoom multiplier currently applied (eased towards the target each tick). */
    private double current = 1D;
    /** The multiplier last tick, used to interpolate the FOV between frames. */
    private double previous = 1D;

    public Zoom() {
        super("zoom", Setting.ZOOM);
    }

    @Override
    public void tick(class_310 client) {
        if (level < 0D) {
            level = decimal("amount");
        }
        active = Keybinds.zoom.method_1434();
        // Saved before the update so fov can blend last tick's value with this tick's.
        previous = current;
        double target = target(client);
        // ease toward the target so zooming in/out is smooth rather than a snap
        current += (target - current) * class_3532.method_15363(decimal("smoothing"), 0.05F, 1F);
    }

    private double target(class_310 client) {
        // The target only leaves 1 while the key is held and the perspective check passes;
        // otherwise the multiplier eases back to 1.
        return active && client.field_1690.method_31044().method_31034() ? level : 1D;
    }

    /** @return whether the zoom is currently held. */
    public boolean active() {
        return active && enabled();
    }

    /** @return whether panning should be slowed. */
    public boolean slowing() {
        return active() && on("slowCamera");
    }

    /** @return whether the scroll wheel should adjust the zoom. */
    public boolean scrolling() {
        return active() && on("scrollAdjust");
    }

    /** @return the (partially) zoomed field of view. */
    public double fov(double fov, float delta) {
        // Interpolates between previous and current by the partial tick; delta 0.5 with 1 and 0.6
        // gives fov times 0.8.
        return fov * class_3532.method_16436(delta, previous, current);
    }

    /** Adjusts the zoom level, typically from the scroll wheel. */
    public void adjust(double amount) {
        // A positive amount lowers the multiplier and zooms further; level 0.5 with amount 1
        // becomes 0.45, always kept within 0.05..1.
        level = class_3532.method_15350(level - amount * 0.05, 0.05D, 1D);
    }
}
