/*
 * Opens the screenshots folder on a keybind, and wraps the consumer for screenshot chat messages.
 * The wrapper can shrink the saved file, put its path or the image on the clipboard, and suppress
 * the message. The file path comes from the message's click event.
 */
package mod.refined.tweak.sys;

import java.io.File;
import java.util.Optional;
import java.util.function.Consumer;

import mod.refined.core.Keybinds;
import mod.refined.core.Tweak;
import mod.refined.helper.Images;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;

@Environment(value = EnvType.CLIENT)
public class Screenshots extends Tweak {
    public Screenshots() {
        super("screenshots", Setting.SCREENSHOTS);
    }

    @Override
    public void tick(class_310 client) {
        while (Keybinds.folder.method_1436()) class_156.method_668().method_672(new File(client.field_1697, "screenshots"));
    }

    public Consumer<class_2561> wrap(Consumer<class_2561> original) {
        // Decided when wrap() is called; if the tweak is enabled later, this consumer stays the
        // unchanged original.
        if (!enabled()) return original;

        return message -> {
            File file = new File(path(message));
            // Messages without a click event give an empty path, which is not a file, so they pass
            // through unchanged.
            if (!file.isFile()) {
                original.accept(message);
                return;
            }

            if (enabled()) Images.shrink(file, number("maxWidth"));
            // Copies the path text, not the image.
            if (on("clipboard")) class_310.method_1551().field_1774.method_1455(file.getPath());
            if (on("image")) Images.copy(file);
            if (!on("quiet")) original.accept(message);
        };
    }

    private String path(class_2561 message) {
        // Takes the click event value of the first styled part that has one; visiting stops at the
        // first non-empty result.
        return message.method_27658((style, content) -> {
            if (style.method_10970() == null) return Optional.empty();
            return Optional.of(style.method_10970().method_10844());
        }, class_2583.field_24360).orElse("");
    }
}
