package mod.refined.helper;

import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The local time rendered with a configured pattern. A pattern that cannot be parsed, or that asks
 * for a field a time of day doesn't hold, such as a day or a year, falls back to a default "HH:mm"
 * stamp.
 */
@Environment(EnvType.CLIENT)
public class TimeFormat {
    private static final DateTimeFormatter FALLBACK = DateTimeFormatter.ofPattern("HH:mm");

    private static String pattern = "";
    private static DateTimeFormatter formatter;

    public static String now(String pattern) {
        // The formatter is rebuilt only when the pattern text changes. The null check forces a
        // build on the first call.
        if (formatter == null || !pattern.equals(TimeFormat.pattern)) {
            TimeFormat.pattern = pattern;
            formatter = build(pattern);
        }

        try {
            return LocalTime.now().format(formatter);
        } catch (DateTimeException e) {
            formatter = FALLBACK;
            return LocalTime.now().format(formatter);
        }
    }

    private static DateTimeFormatter build(String pattern) {
        try {
            return DateTimeFormatter.ofPattern(pattern);
        } catch (IllegalArgumentException ignored) {
            // The fallback is cached like any other formatter, so a bad pattern is not retried on
            // every call.
            return FALLBACK;
        }
    }
}
