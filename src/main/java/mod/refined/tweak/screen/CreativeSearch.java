/*
 * Copies the creative inventory search text every tick while that screen is open. When the screen
 * is built again, the AFTER_INIT hook writes that text back into the search box and can also focus
 * the box, so tick() fills the value the hook reads.
 */
package mod.refined.tweak.screen;

import mod.refined.core.Tweak;
import mod.refined.hook.accessor.CreativeScreenAccessor;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_481;

@Environment(value = EnvType.CLIENT)
public class CreativeSearch extends Tweak {
    private String last = "";

    public CreativeSearch() {
        super("search", Setting.SEARCH);
    }

    @Override
    public void init() {
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (!enabled() || !(screen instanceof class_481)) return;

            class_342 box = ((CreativeScreenAccessor) screen).searchBox();
            // Stops when the box is missing or reports itself inactive.
            if (box == null || !box.method_1885()) return;

            // An empty remembered string is never written back, so the box keeps whatever text the
            // screen set up.
            if (on("keepText") && !this.last.isEmpty()) box.method_1852(this.last);
            if (!on("focus")) return;

            // Focus is set on both the box and the screen, so the screen sends key input to the
            // box.
            box.method_25365(true);
            screen.method_25395(box);
        });
    }

    @Override
    public void tick(class_310 client) {
        if (!on("keepText") || !(client.field_1755 instanceof class_481 screen)) return;
        // Copied on every tick while the screen is open, so closing it keeps the last typed text
        // for the next opening.
        if (((CreativeScreenAccessor) screen).searchBox() != null) this.last = ((CreativeScreenAccessor) screen).searchBox().method_1882();
    }
}
