package mod.refined.helper;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Parser for the small "key=value;" style expressions found inside config values. The parse is
 * cached, and the cache survives while the text does not change between calls.
 */
@Environment(EnvType.CLIENT)
public class KeyValues {
    private static final Map<String, String> CACHE = new LinkedHashMap<>();
    private static String source = "";

    /**
     * Returns the shared cache map itself. The next call with different text clears it, so callers
     * must not keep or modify it.
     */
    public static Map<String, String> parse(String input) {
        if (input.equals(source)) {
            return CACHE;
        }

        source = input;
        CACHE.clear();

        for (var pair : input.split(";")) {
            if (pair.contains("=")) {
                // Only the first "=" splits: "a=b=c" maps a to "b=c". Parts without "=" are
                // skipped, and a repeated key keeps its last value.
                CACHE.put(pair.substring(0, pair.indexOf('=')).trim(),
                    pair.substring(pair.indexOf('=') + 1).trim());
            }
        }

        return CACHE;
    }
}
