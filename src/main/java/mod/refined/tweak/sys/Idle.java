/*
 * Caps the frame rate once poke() has not been called for a configured number of seconds. poke()
 * resets the idle clock, and limit() takes the frame rate the game would otherwise use.
 */
package mod.refined.tweak.sys;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value = EnvType.CLIENT)
public class Idle extends Tweak {
    private long stamp = System.currentTimeMillis();

    public Idle() {
        super("idle", Setting.IDLE);
    }

    public void poke() {
        this.stamp = System.currentTimeMillis();
    }

    public int limit(int original) {
        if (!enabled() || number("framerate") <= 0) return original;
        // The wait is at least 5 seconds, so a "seconds" value of 2 still waits 5000 ms.
        if (System.currentTimeMillis() - this.stamp < Math.max(5, number("seconds")) * 1000L) return original;
        // Only ever lowers the rate: original 144 with framerate 30 gives 30, and original 20
        // stays 20.
        return Math.min(original, number("framerate"));
    }
}
