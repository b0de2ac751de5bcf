/*
 * Adjusts the title screen after it is built. With "realms" on it hides buttons whose label
 * matches the translated "menu.online" text, and with "lastServer" on it adds a button that joins
 * the first entry of the saved server list. splash() exposes the "splash" option.
 */
package mod.refined.tweak.screen;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.minecraft.class_639;
import net.minecraft.class_641;

@Environment(value = EnvType.CLIENT)
public class MainMenu extends Tweak {
    public MainMenu() {
        super("menu", Setting.MENU);
    }

    @Override
    public void init() {
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (!enabled() || !(screen instanceof class_442)) return;

            if (on("realms")) {
                for (class_339 widget : Screens.getButtons(screen)) {
                    // Compares rendered strings rather than widget types, so the match follows the
                    // current language; the button is hidden, not removed.
                    if (widget.method_25369().getString().equals(class_2561.method_43471("menu.online").getString())) widget.field_22764 = false;
                }
            }

            if (!on("lastServer")) return;
            
            // A fresh list is loaded from disk on every title screen init, so edits to the saved
            // servers show up the next time the menu opens.
            class_641 servers = new class_641(client);
            servers.method_2981();
            // With no saved servers, no button is added.
            if (servers.method_2984() == 0) return;

            // Placed 104 px from the right edge and 46 px from the bottom at 100x20, e.g. at (323,
            // 194) on a 427x240 screen. A click reads entry 0 from the list loaded at init.
            Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43471("refined.menu.last"), button ->
                class_412.method_36877(screen, client, class_639.method_2950(servers.method_2982(0).field_3761), servers.method_2982(0), false)
            ).method_46434(width - 104, height - 46, 100, 20).method_46431());
        });
    }

    public boolean splash() {
        return on("splash");
    }
}
