/*
 * Handles /refined list, which is also what a bare /refined runs: it sends a header followed by
 * one line per tweak with its id and current on/off state, in the order of the tweak list.
 */
package mod.refined.core.cmd;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mod.refined.core.Tweak;
import mod.refined.core.Tweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ListCommand {
    public static LiteralArgumentBuilder<FabricClientCommandSource> build() {
        return ClientCommandManager.literal("list").executes(context -> run(context.getSource()));
    }

    /**
     * Public so that Commands can reuse it for the bare /refined command. It returns the number of
     * tweaks listed, currently 26.
     */
    public static int run(FabricClientCommandSource source) {
        source.sendFeedback(class_2561.method_43471("refined.command.list").method_27692(class_124.field_1065));
        for (Tweak tweak : Tweaks.all()) {
            source.sendFeedback(
                    class_2561.method_43470(" " + tweak.id() + " ").method_27692(class_124.field_1080).method_10852(Status.state(tweak)));
        }
        return Tweaks.all().size();
    }
}
