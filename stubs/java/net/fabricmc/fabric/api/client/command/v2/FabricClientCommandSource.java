// Stand-in for the Fabric API's FabricClientCommandSource: feedback and errors go to the chat
// HUD, errors in red.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public interface FabricClientCommandSource extends class_2172 {
    class_310 getClient();

    default void sendFeedback(class_2561 message) {
        getClient().field_1705.method_1743().method_1812(message);
    }

    default void sendError(class_2561 message) {
        getClient().field_1705.method_1743().method_1812(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061));
    }
}
