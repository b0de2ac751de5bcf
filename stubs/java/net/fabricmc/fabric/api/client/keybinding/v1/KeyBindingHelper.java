// Stand-in for the Fabric API's KeyBindingHelper: adds a mod's key binding to the game's options,
// where the keyboard updates it.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_315;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        class_315.field_1839.add(binding);
        return binding;
    }
}
