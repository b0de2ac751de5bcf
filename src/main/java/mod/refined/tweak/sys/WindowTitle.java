/*
 * Builds the window title from the "format" text by replacing %default%, %version%, %world% and
 * %name% with the original title, the game version, the world name and the account username.
 */
package mod.refined.tweak.sys;

import mod.refined.core.Tweak;
import mod.refined.helper.WorldNames;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_155;
import net.minecraft.class_310;

@Environment(value = EnvType.CLIENT)
public class WindowTitle extends Tweak {
    public WindowTitle() {
        super("title", Setting.TITLE);
    }

    public String title(String original) {
        // A blank format keeps the game's own title.
        if (!enabled() || text("format").isBlank()) return original;

        // Every occurrence of each placeholder is replaced; e.g. "%name% - %world%" could give
        // "Steve - New World".
        return text("format")
                .replace("%default%", original)
                .replace("%version%", class_155.method_16673().method_48019())
                .replace("%world%", WorldNames.name(class_310.method_1551()))
                .replace("%name%", class_310.method_1551().method_1548().method_1676());
    }
}
