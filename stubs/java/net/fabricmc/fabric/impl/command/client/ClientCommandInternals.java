// Stand-in for the Fabric API's client command internals: on join it fills a fresh dispatcher
// through ClientCommandRegistrationCallback, and it runs the commands the player types.
package net.fabricmc.fabric.impl.command.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public final class ClientCommandInternals {
    public static void finalizeInit(class_310 client) {
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        ClientCommandManager.setActiveDispatcher(dispatcher);
    }

    public static FabricClientCommandSource source(class_310 client) {
        return () -> client;
    }

    /** Runs a command typed without its slash; a syntax error is shown in red in chat. */
    public static void executeCommand(class_310 client, String command) {
        FabricClientCommandSource source = source(client);
        try {
            ClientCommandManager.getActiveDispatcher().execute(command, source);
        } catch (CommandSyntaxException e) {
            source.sendError(class_2561.method_43470(e.getMessage()));
        }
    }
}
