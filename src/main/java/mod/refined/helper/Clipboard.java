/*
 * copy passes the text to client.field_1774.method_1455, then reports it with the
 * "refined.clipboard.copied" message, which Messages.bar skips when client.field_1724 is null.
 */
package mod.refined.helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class Clipboard {
    public static void copy(class_310 client, String content) {
        client.field_1774.method_1455(content);
        Messages.bar(client,
                class_2561.method_43469("refined.clipboard.copied", content));
    }
}
