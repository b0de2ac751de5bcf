/*
 * Client-side entry point that runs Images.warmup, registers key bindings, initializes every
 * tweak, attaches the /refined command tree to client command registration and runs enabled tweaks
 * at the end of each client tick. Keybinds.register runs before Tweaks.init, so the key binding
 * fields are already assigned when any tweak initializes.
 */
package mod.refined;

import mod.refined.core.Keybinds;
import mod.refined.core.Tweaks;
import mod.refined.core.cmd.Commands;
import mod.refined.helper.Images;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Images.warmup();
        Keybinds.register();
        Tweaks.init();
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, access) -> Commands.register(dispatcher));
        ClientTickEvents.END_CLIENT_TICK.register(Tweaks::tick);
    }
}
