// Stand-in for the game's TranslatableTextContent (class_2588): a key rendered through the
// loaded translations, "%s" and "%1$s" taking its arguments.
package net.minecraft;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record class_2588(String key, Object[] args) {
    private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    public <T> Optional<T> method_27658(class_5348.class_5245<T> visitor, class_2583 style) {
        String template = class_2477.method_10517().method_48307(key);
        Matcher matcher = ARGUMENT.matcher(template);
        int end = 0;
        int next = 0;
        while (matcher.find()) {
            Optional<T> result = visitor.method_27660(style, template.substring(end, matcher.start()));
            if (result.isPresent()) {
                return result;
            }
            end = matcher.end();
            // An argument index past the end throws here, whereas the game's
            // TranslatableTextContent shows the template unfilled instead.
            Object arg = matcher.group(2).equals("%") ? "%"
                    : args[matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++];
            result = arg instanceof class_2561 text ? text.method_27658(visitor, style) : visitor.method_27660(style, String.valueOf(arg));
            if (result.isPresent()) {
                return result;
            }
        }
        return visitor.method_27660(style, template.substring(end));
    }
}
