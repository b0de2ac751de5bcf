/*
 * Registers the mod's five key bindings through Fabric and keeps them in public static fields for
 * other code to read. The fields stay null until register runs, which Client does during client
 * initialization, so nothing should read them earlier.
 */
package mod.refined.core;

import mod.refined.Refined;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class Keybinds {
    public static final String CATEGORY = "key.categories." + Refined.NAMESPACE;
    public static class_304 zoom;
    public static class_304 coords;
    public static class_304 death;
    public static class_304 item;
    public static class_304 folder;

    public static void register() {
        zoom = bind("zoom", GLFW.GLFW_KEY_C);
        // unbound by default
        coords = bind("coords", GLFW.GLFW_KEY_UNKNOWN);
        death = bind("death", GLFW.GLFW_KEY_UNKNOWN);
        item = bind("item", GLFW.GLFW_KEY_UNKNOWN);
        folder = bind("folder", GLFW.GLFW_KEY_UNKNOWN);
    }

    /**
     * Each binding is named key.refined.<name> and placed in the shared key.categories.refined
     * category, e.g. "zoom" becomes key.refined.zoom. The instance returned by registerKeyBinding
     * is the one stored, so callers read the registered binding.
     */
    private static class_304 bind(String name, int key) {
        return KeyBindingHelper.registerKeyBinding(
                new class_304("key." + Refined.NAMESPACE + "." + name, class_3675.class_307.field_1668, key, CATEGORY));
    }
}
