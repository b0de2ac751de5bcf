/*
 * Evaluates arithmetic text by recursive descent. eval builds a parser over the space-stripped
 * text and calls sum, which descends through product, power, unary and atom to named, each level
 * binding tighter than the one above. All levels share the index cursor, which moves only through
 * eat and the number and word scans in atom. eval returns empty unless the whole text was consumed
 * and the result is finite, and it turns any RuntimeException from the descent into empty as well.
 */
package mod.refined.helper;

import java.util.Locale;
import java.util.OptionalDouble;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * A tiny recursive-descent calculator. It understands addition, subtraction, multiplication,
 * division, remainder and powers with their usual precedence, parentheses, the constants pi and e
 * and a short list of scientific functions.
 */
@Environment(EnvType.CLIENT)
public class Expressions {
    private final String text;
    private int index;

    private Expressions(String text) {
        // Only the space character is removed, so "2 3" reads as 23, while a tab stays and later
        // counts as leftover text.
        this.text = text.replace(" ", "");
    }

    /**
     * A number the query evaluates to, or empty when the text is no expression.
     */
    public static OptionalDouble eval(String input) {
        if (input == null || input.isBlank()) {
            return OptionalDouble.empty();
        }

        var parser = new Expressions(input);

        try {
            double result = parser.sum();

            // Leftover input means only a prefix parsed: "2)" stops with index at 1. Division by
            // zero gives Infinity or NaN and is rejected here too.
            if (parser.index < parser.text.length() || !Double.isFinite(result)) {
                return OptionalDouble.empty();
            }

            return OptionalDouble.of(result);
        } catch (RuntimeException ignored) {
            return OptionalDouble.empty();
        }
    }

    /**
     * Loops rather than recursing, so + and - group to the left: "8-3-2" gives 3.
     */
    private double sum() {
        double left = product();

        while (true) {
            if (eat('+')) {
                left += product();
            } else if (eat('-')) {
                left -= product();
            } else {
                return left;
            }
        }
    }

    private double product() {
        double left = power();

        while (true) {
            if (eat('*')) {
                left *= power();
            } else if (eat('/')) {
                left /= power();
            } else if (eat('%')) {
                // Java's remainder keeps the dividend's sign: "-7%3" gives -1.
                left %= power();
            } else {
                return left;
            }
        }
    }

    private double power() {
        double left = unary();

        if (eat('^')) {
            // Recursing on the right makes ^ right-associative: "2^3^2" is 2^9 = 512. Because the
            // base comes from unary, "-2^2" gives 4.
            return Math.pow(left, power());
        }

        return left;
    }

    private double unary() {
        if (eat('-')) {
            return -unary();
        }

        if (eat('+')) {
            return unary();
        }

        return atom();
    }

    private double atom() {
        if (eat('(')) {
            double value = sum();

            if (!eat(')')) {
                throw new IllegalStateException();
            }

            return value;
        }

        int start = index;

        // Digits and dots are taken together, so ".5" parses as 0.5 and "1.2.3" fails in
        // parseDouble.
        while (index < text.length() && (Character.isDigit(text.charAt(index)) || text.charAt(index) == '.')) {
            index++;
        }

        if (index > start) {
            return Double.parseDouble(text.substring(start, index));
        }

        while (index < text.length() && Character.isLetter(text.charAt(index))) {
            index++;
        }

        if (index == start) {
            throw new IllegalStateException();
        }

        // Lower-casing lets "PI" and "Sqrt" match. A word starts only after the number scan finds
        // no digits, so "2pi" returns 2 here and the trailing "pi" fails as leftover input.
        return named(text.substring(start, index).toLowerCase(Locale.ROOT));
    }

    private double named(String name) {
        if (name.equals("pi")) {
            return Math.PI;
        }

        if (name.equals("e")) {
            return Math.E;
        }

        // Each function takes its argument from unary, so both "sqrt16" and "sqrt(16)" work, and
        // "sqrt16+9" gives 4 + 9 = 13. The long result of round widens back to double.
        return switch (name) {
            case "sqrt" -> Math.sqrt(unary());
            case "abs" -> Math.abs(unary());
            case "floor" -> Math.floor(unary());
            case "ceil" -> Math.ceil(unary());
            case "round" -> Math.round(unary());
            case "sin" -> Math.sin(unary());
            case "cos" -> Math.cos(unary());
            case "tan" -> Math.tan(unary());
            case "log" -> Math.log10(unary());
            case "ln" -> Math.log(unary());
            default -> throw new IllegalStateException();
        };
    }

    /**
     * Consumes one character only when it matches. At the end of the text it returns false, which
     * gives each loop its exit.
     */
    private boolean eat(char symbol) {
        if (index < text.length() && text.charAt(index) == symbol) {
            index++;
            return true;
        }

        return false;
    }
}
