/*
 * Copies a text description of the hovered inventory slot's item to the system clipboard when the
 * item keybind is pressed. press() has to be called with each key event's key and scancode, and it
 * acts only while a class_465 screen is open.
 */
package mod.refined.tweak.gear;

import mod.refined.core.Keybinds;
import mod.refined.core.Tweak;
import mod.refined.helper.Clipboard;
import mod.refined.helper.ItemStacks;
import mod.refined.hook.accessor.HandledScreenAccessor;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ItemClipboard extends Tweak {
    public ItemClipboard() {
        super("clipboard", Setting.CLIPBOARD);
    }

    public void press(int key, int scancode) {
        // Disabled tweaks and keys other than the item binding return before any screen lookup.
        if (!enabled() || !Keybinds.item.method_1417(key, scancode)) {
            return;
        }

        if (!(class_310.method_1551().field_1755 instanceof class_465<?> screen)) {
            return;
        }

        // The focused slot comes through the accessor mixin; null means nothing is hovered.
        class_1735 slot = ((HandledScreenAccessor) screen).focusedSlot();
        if (slot == null || !slot.method_7681()) {
            return;
        }

        // The text starts as the item id. With "count" on, the method_7947() value and a space
        // come first, for example "3 " followed by the id.
        String content = ItemStacks.id(slot.method_7677());
        if (on("count")) {
            content = slot.method_7677().method_7947() + " " + content;
        }

        // With "nbt" on, the text form of method_7969() is appended straight after, with no
        // separator, but only when method_7985() is true.
        if (on("nbt") && slot.method_7677().method_7985()) {
            content += slot.method_7677().method_7969();
        }

        Clipboard.copy(class_310.method_1551(), content);
    }
}
