/*
 * Builds the client-side /refined command tree from the five subcommand builders. Typing /refined
 * with no subcommand runs the same listing as /refined list. Each subcommand handles its own
 * argument parsing, feedback and return value; this class only assembles them.
 */
package mod.refined.core.cmd;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

@Environment(EnvType.CLIENT)
public class Commands {
    public static final String NAME = "refined";

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(ClientCommandManager.literal(NAME)
                .then(ListCommand.build())
                .then(ToggleCommand.build())
                .then(InfoCommand.build())
                .then(SetCommand.build())
                .then(ReloadCommand.build())
                .executes(context -> ListCommand.run(context.getSource())));
    }
}
