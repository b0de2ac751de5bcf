package mod.refined.helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_310;

/**
 * Readable names for the dimension a world is in, and the world or server behind the current
 * session.
 */
@Environment(EnvType.CLIENT)
public class WorldNames {
    public static String dimension(class_1937 world) {
        // A null world gives "". Underscores become spaces: "a_b" reads "a b".
        return world == null ? "" : world.method_27983().method_29177().method_12832().replace('_', ' ');
    }

    /**
     * The level name for singleplayer, the server's address on multiplayer, empty while no world
     * is loaded.
     */
    public static String name(class_310 client) {
        // method_1576 is checked first, so it wins when method_1558 is also set.
        if (client.method_1576() != null) {
            return client.method_1576().method_27728().method_150();
        }

        if (client.method_1558() != null) {
            return client.method_1558().field_3761;
        }

        return "";
    }
}
