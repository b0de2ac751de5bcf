/*
 * Intercepts outgoing chat through the allow-chat hook: a message starting with the prefix is
 * evaluated as an expression, the answer or an error is shown locally, and the message itself is
 * never sent.
 */
package mod.refined.tweak.talk;

import java.util.OptionalDouble;

import mod.refined.core.Tweak;
import mod.refined.helper.Expressions;
import mod.refined.helper.Messages;
import mod.refined.helper.Parsing;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * A chat calculator: typing `prefix` followed by an expression evaluates it and shows the result
 * instead of sending the message.
 */
@Environment(EnvType.CLIENT)
public class Calculator extends Tweak {
    public Calculator() {
        super("calc", Setting.CALC);
    }

    @Override
    public void init() {
        ClientSendMessageEvents.ALLOW_CHAT.register(this::solve);
    }

    private boolean solve(String message) {
        if (!enabled() || text("prefix").isEmpty() || !message.startsWith(text("prefix"))) {
            // Returning true lets the message through untouched, so only prefixed messages are
            // handled.
            return true;
        }
        // Everything after the prefix is the expression, so with prefix "=" the message "=2*3"
        // evaluates "2*3".
        OptionalDouble result = Expressions.eval(message.substring(text("prefix").length()));
        if (result.isEmpty()) {
            Messages.send(class_310.method_1551(), class_2561.method_43471("refined.calc.invalid").method_27692(class_124.field_1061));
            // False still cancels sending, so a malformed expression never gets sent as chat.
            return false;
        }
        // Echoes the expression, then " = ", then the result rounded to the decimals setting,
        // which is the same string the clipboard option uses below.
        Messages.send(class_310.method_1551(),
                class_2561.method_43470(message.substring(text("prefix").length()) + " = ")
                        .method_27692(class_124.field_1080)
                        .method_10852(class_2561.method_43470(Parsing.round(result.getAsDouble(), number("decimals")))
                                .method_27692(class_124.field_1068)));
        if (on("clipboard")) {
            class_310.method_1551().field_1774.method_1455(Parsing.round(result.getAsDouble(), number("decimals")));
        }
        return false;
    }
}
