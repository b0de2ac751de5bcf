/*
 * beep builds a class_1109 from the sound and pitch via method_4758 and passes it to
 * client.method_1483().method_4873, returning nothing.
 */
package mod.refined.helper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3414;

@Environment(EnvType.CLIENT)
public class SoundPlayer {
    public static void beep(class_310 client, class_3414 sound, float pitch) {
        client.method_1483().method_4873(class_1109.method_4758(sound, pitch));
    }
}
