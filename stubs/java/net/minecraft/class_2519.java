// Stand-in for the game's NbtString (class_2519).
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    @Override
    public byte method_10711() {
        return 8;
    }

    @Override
    public String toString() {
        // The game uses single quotes when a double quote is the first quote in the text.
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
