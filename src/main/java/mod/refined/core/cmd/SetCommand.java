/*
 * Handles /refined set <tweak> <key> <value>: it resolves the tweak, looks up the type declared
 * for the key, parses the raw text into that type and stores it through Settings.set. Each failure
 * sends its own error and returns 0: an unknown tweak, a key without a type, or input that does
 * not parse. List-typed keys cannot be set this way, because parse always rejects them.
 */
package mod.refined.core.cmd;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;
import java.util.Locale;

import mod.refined.core.Tweak;
import mod.refined.core.Tweaks;
import mod.refined.helper.Parsing;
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
public class SetCommand {
    public static LiteralArgumentBuilder<FabricClientCommandSource> build() {
        return ClientCommandManager.literal("set")
                .then(ClientCommandManager.argument("tweak", StringArgumentType.word())
                        .suggests((context, builder) -> class_2172.method_9265(Tweaks.ids(), builder))
                        .then(ClientCommandManager.argument("key", StringArgumentType.word())
                                .suggests((context, builder) -> class_2172.method_9265(
                                        keys(StringArgumentType.getString(context, "tweak")), builder))
                                .then(ClientCommandManager.argument("value", StringArgumentType.greedyString())
                                        .executes(context -> run(context.getSource(),
                                                StringArgumentType.getString(context, "tweak"),
                                                StringArgumentType.getString(context, "key"),
                                                StringArgumentType.getString(context, "value"))))));
    }

    private static List<String> keys(String name) {
        Tweak tweak = Tweaks.byId(name);
        return tweak == null ? List.of() : tweak.setting().keys();
    }

    private static int run(FabricClientCommandSource source, String name, String key, String input) {
        Tweak tweak = Tweaks.byId(name);
        if (tweak == null) {
            source.sendError(class_2561.method_43469("refined.command.unknown", name));
            return 0;
        }

        // A null type means the tweak's setting has no such key, which is reported as a missing
        // key rather than a bad value.
        ValueType type = tweak.setting().type(key);
        if (type == null) {
            source.sendError(class_2561.method_43469("refined.command.nokey", tweak.id(), key));
            return 0;
        }

        Object parsed = parse(type, input);
        if (parsed == null) {
            // The type name is lowercased with Locale.ROOT so the message does not depend on the
            // user's locale, e.g. an INTEGER key given "abc" reports "abc" and "integer".
            source.sendError(class_2561.method_43469("refined.command.badvalue", input, type.name().toLowerCase(Locale.ROOT)));
            return 0;
        }

        // Stores the parsed object, not the raw text, so the confirmation shows the parsed value's
        // toString, e.g. a FLOAT typed as "2" may print as 2.0.
        Settings.set(tweak.setting(), key, parsed);
        source.sendFeedback(
                class_2561.method_43469("refined.command.set", tweak.id(), key, parsed.toString()).method_27692(class_124.field_1080));
        return 1;
    }

    // null when the input can't be parsed; lists can't be set from a single value
    private static Object parse(ValueType type, String input) {
        // A switch expression over an enum with no default must cover every constant, so adding a
        // ValueType constant stops this method from compiling until a case is added. A STRING
        // value is returned exactly as typed.
        return switch (type) {
            case BOOLEAN -> Parsing.bool(input);
            case INTEGER -> Parsing.integer(input);
            case FLOAT -> Parsing.decimal(input);
            case STRING -> input;
            case LIST -> null;
        };
    }
}
