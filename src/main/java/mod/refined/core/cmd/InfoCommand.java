/*
 * Handles /refined info <tweak>: it looks the tweak up by id, prints a header with the setting's
 * property key and on/off state, then prints the setting's value. A non-list setting prints as a
 * single line, while a list setting prints one line per key with that key's value.
 */
package mod.refined.core.cmd;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mod.refined.core.Tweak;
import mod.refined.core.Tweaks;
import mod.refined.setting.Settings;
import mod.refined.setting.type.ValueType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class InfoCommand {
    public static LiteralArgumentBuilder<FabricClientCommandSource> build() {
        // The argument is a single word, and suggestions come from Tweaks.ids, so the offered
        // names follow the order of the tweak list.
        return ClientCommandManager.literal("info").then(ClientCommandManager.argument("tweak", StringArgumentType.word())
                .suggests((context, builder) -> class_2172.method_9265(Tweaks.ids(), builder))
                .executes(context -> run(context.getSource(), StringArgumentType.getString(context, "tweak"))));
    }

    private static int run(FabricClientCommandSource source, String name) {
        Tweak tweak = Tweaks.byId(name);
        if (tweak == null) {
            source.sendError(class_2561.method_43469("refined.command.unknown", name));
            return 0;
        }

        // The header is always sent before the value lines, so the output shows the state first
        // even for list settings.
        source.sendFeedback(class_2561.method_43470(tweak.setting().property().key()).method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43470(" ").method_10852(Status.state(tweak))));
        // A non-list setting is shown in one line through Settings.show without a key, and the
        // command reports 1.
        if (tweak.setting().type() != ValueType.LIST) {
            source.sendFeedback(class_2561.method_43470(" " + Settings.show(tweak.setting())).method_27692(class_124.field_1080));
            return 1;
        }

        // For list settings the return value is the number of keys printed, e.g. three keys give
        // three value lines and a result of 3; a list setting with no keys prints only the header
        // and returns 0.
        for (String key : tweak.setting().keys()) {
            source.sendFeedback(class_2561.method_43470(" " + key + " ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(Settings.show(tweak.setting(), key)).method_27692(class_124.field_1068)));
        }
        return tweak.setting().keys().size();
    }
}
