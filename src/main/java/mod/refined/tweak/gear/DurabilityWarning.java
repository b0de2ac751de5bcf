/*
 * Warns the client player about worn-out gear, checked once per client tick. The stacks from
 * method_6047 and method_6079, plus method_5661's stacks when "armor" is on, are tested against
 * the "threshold" percentage. The first stack that qualifies sends a message and optionally a
 * sound. It then starts a cooldown that skips the following checks.
 */
package mod.refined.tweak.gear;

import java.util.ArrayList;
import java.util.List;

import mod.refined.core.Tweak;
import mod.refined.helper.ItemStacks;
import mod.refined.helper.Messages;
import mod.refined.helper.SoundPlayer;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;

@Environment(EnvType.CLIENT)
public class DurabilityWarning extends Tweak {
    /**
     * Counts the ticks still to skip; it is shared across ticks and reset only by a warning.
     */
    private int cooldown = 0;

    public DurabilityWarning() {
        super("durability", Setting.DURABILITY);
    }

    @Override
    public void tick(class_310 client) {
        if (client.field_1724 == null) {
            return;
        }

        // With cooldown = 20, the next 20 ticks only count down, and the 21st tick checks again.
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        List<class_1799> gear = new ArrayList<>(List.of(client.field_1724.method_6047(), client.field_1724.method_6079()));
        if (on("armor")) {
            client.field_1724.method_5661().forEach(gear::add);
        }

        for (class_1799 stack : gear) {
            if (stack.method_7960()) {
                continue;
            }

            // A stack is skipped if method_7963() is false or its percentage is above the
            // threshold; a percentage equal to the threshold still warns.
            if (!stack.method_7963() || ItemStacks.percent(stack) > number("threshold")) {
                continue;
            }

            Messages.send(client, class_2561.method_43469("refined.durability.warning", stack.method_7964(), ItemStacks.left(stack)).method_27692(class_124.field_1061));
            if (on("sound")) {
                SoundPlayer.beep(client, class_3417.field_14833, 1.5f);
            }

            // At least 20 ticks pass between warnings; for example, interval = 5 still gives 20.
            // Returning here means one tick warns about a single stack at most.
            cooldown = Math.max(20, number("interval"));
            return;
        }
    }
}
