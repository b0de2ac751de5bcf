package mod.refined.helper;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Finds the candidate nearest to a mistyped name by edit distance, to offer it as a suggestion.
 */
@Environment(EnvType.CLIENT)
public class ClosestMatch {
    /**
     * The nearest candidate, the first one on a tie, or null when even that one needs more edits
     * than a third of the input's length (at least one) and so is no likely typo.
     */
    public static String closest(String input, List<String> candidates) {
        String best = null;
        int bestDistance = Math.max(1, input.length() / 3) + 1;

        for (String candidate : candidates) {
            int distance = distance(input, candidate);
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }

        return best;
    }

    // Levenshtein distance: insertions, deletions and substitutions each cost one.
    private static int distance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];

        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }

        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }

        return previous[b.length()];
    }
}
