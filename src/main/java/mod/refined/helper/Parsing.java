package mod.refined.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Parsing {
    public static Integer integer(String input) {
        try {
            // Invalid or overflowing text such as "3000000000" returns null, not 0.
            return Integer.parseInt(input.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Float decimal(String input) {
        try {
            // Float.parseFloat also accepts "NaN", "Infinity" and suffixes like "1.5f".
            return Float.parseFloat(input.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean bool(String input) {
        // Compared as given, without trimming, so " on" returns null.
        if (input.equalsIgnoreCase("true") || input.equalsIgnoreCase("on")) {
            return true;
        }

        if (input.equalsIgnoreCase("false") || input.equalsIgnoreCase("off")) {
            return false;
        }

        return null;
    }

    /**
     * A value rendered with at most {@code decimals} decimal places, with no trailing zeros and
     * no scientific notation for the extremes a calculation can produce.
     */
    public static String round(double value, int decimals) {
        // BigDecimal.valueOf uses the decimal string, so round(2.345, 2) is "2.35". round(1200.0,
        // 2) is "1200". Negative decimals count as 0.
        return BigDecimal.valueOf(value)
            .setScale(Math.max(0, decimals), RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString();
    }
}
