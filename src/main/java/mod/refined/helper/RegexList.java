package mod.refined.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Compiles a ";"-separated list of regular expressions (and hides entries that cannot compile
 * behind their quoted, literal form so one mistyped expression never throws off a whole list).
 * The compile is cached too, but unlike the key/value cache it also keys on the match mode so
 * flipping case sensitivity recompiles the same text.
 */
@Environment(EnvType.CLIENT)
public class RegexList {
    private static final List<Pattern> CACHE = new ArrayList<>();
    private static String source = "";
    private static boolean insensitive = false;

    public static List<Pattern> compile(String input, boolean caseInsensitive) {
        // Cached on both text and flag. The returned list is shared and cleared on the next
        // differing call.
        if (input.equals(source) && caseInsensitive == insensitive) {
            return CACHE;
        }

        source = input;
        insensitive = caseInsensitive;
        CACHE.clear();

        for (var entry : input.split(";")) {
            // Blank entries from ";;" or a trailing ";" add nothing.
            if (entry.isBlank()) {
                continue;
            }

            try {
                // Entries are trimmed, so surrounding spaces are never part of a pattern.
                CACHE.add(Pattern.compile(entry.trim(), caseInsensitive ? Pattern.CASE_INSENSITIVE : 0));
            } catch (PatternSyntaxException e) {
                // An entry that fails to compile, like "[abc", matches its text literally.
                CACHE.add(Pattern.compile(Pattern.quote(entry.trim()),
                    caseInsensitive ? Pattern.CASE_INSENSITIVE : 0));
            }
        }

        return CACHE;
    }

    public static boolean matches(String value, List<Pattern> patterns) {
        for (Pattern pattern : patterns) {
            // a pattern only needs to match part of the text
            if (pattern.matcher(value).find()) {
                return true;
            }
        }

        // An empty list matches nothing.
        return false;
    }
}
