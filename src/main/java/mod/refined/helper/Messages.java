package mod.refined.helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Shows messages to the local player, either above the hotbar or in chat.
 */
@Environment(EnvType.CLIENT)
public class Messages {
    public static void bar(class_310 client, class_2561 message) {
        // Skipped while client.field_1724 is null, so the message is lost. bar and send differ
        // only in the flag.
        if (client.field_1724 != null) {
            client.field_1724.method_7353(message, true);
        }
    }

    public static void send(class_310 client, class_2561 message) {
        if (client.field_1724 != null) {
            client.field_1724.method_7353(message, false);
        }
    }
}
