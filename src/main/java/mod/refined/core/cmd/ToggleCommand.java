/*
 * Handles /refined toggle <tweak>: it flips the tweak's on/off flag and reports the new state. For
 * an unknown id it sends an error and, when ClosestMatch finds a nearby id among Tweaks.ids, a
 * suggestion of that name.
 */
package mod.refined.core.cmd;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mod.refined.core.Tweak;
import mod.refined.core.Tweaks;
import mod.refined.helper.ClosestMatch;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ToggleCommand {
    public static LiteralArgumentBuilder<FabricClientCommandSource> build() {
        return ClientCommandManager.literal("toggle").then(ClientCommandManager.argument("tweak", StringArgumentType.word())
                .suggests((context, builder) -> class_2172.method_9265(Tweaks.ids(), builder))
                .executes(context -> run(context.getSource(), StringArgumentType.getString(context, "tweak"))));
    }

    private static int run(FabricClientCommandSource source, String name) {
        Tweak tweak = Tweaks.byId(name);
        if (tweak == null) {
            source.sendError(class_2561.method_43469("refined.command.unknown", name));
            // A null result from ClosestMatch means no suggestion is shown. The command still
            // returns 0 in either case, because nothing was toggled.
            String close = ClosestMatch.closest(name, Tweaks.ids());
            if (close != null) {
                source.sendFeedback(class_2561.method_43469("refined.command.suggest", close).method_27692(class_124.field_1080));
            }
            return 0;
        }

        // Toggle runs before Status.state is built, so the confirmation reports the state after
        // the flip.
        tweak.toggle();
        source.sendFeedback(class_2561.method_43469("refined.command.toggled", tweak.id(), Status.state(tweak))
                .method_27692(class_124.field_1080));
        return 1;
    }
}
