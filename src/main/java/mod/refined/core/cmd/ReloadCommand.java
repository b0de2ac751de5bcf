/*
 * Handles /refined reload by reading the settings again through Settings.load and then confirming.
 * Tweaks read Settings on every call, so the reloaded values take effect without further steps.
 */
package mod.refined.core.cmd;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mod.refined.setting.Settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ReloadCommand {
    public static LiteralArgumentBuilder<FabricClientCommandSource> build() {
        return ClientCommandManager.literal("reload").executes(context -> run(context.getSource()));
    }

    private static int run(FabricClientCommandSource source) {
        // Unlike Refined.onInitialize, this does not check Settings.initialized, so it reloads
        // every time it runs and always returns 1.
        Settings.load();
        source.sendFeedback(class_2561.method_43471("refined.command.reloaded").method_27692(class_124.field_1060));
        return 1;
    }
}
