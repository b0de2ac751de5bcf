/*
 * Tests a sound's identifier against the semicolon-separated "sounds" list, matching exactly or,
 * with "partial" on, by substring.
 */
package mod.refined.tweak.sys;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;

@Environment(value = EnvType.CLIENT)
public class MutedSounds extends Tweak {
    public MutedSounds() {
        super("mute", Setting.MUTE);
    }

    public boolean muted(class_1113 sound) {
        if (!enabled() || sound == null || sound.method_4775() == null) return false;

        for (String entry : text("sounds").split(";")) {
            // Blank entries are skipped because an empty string is contained in every id and would
            // mute everything in partial mode; entries are trimmed, so "a ; b" checks "a" and "b".
            if (entry.isBlank()) continue;
            if (on("partial") ? sound.method_4775().toString().contains(entry.trim()) : sound.method_4775().toString().equals(entry.trim())) return true;
        }

        return false;
    }
}
