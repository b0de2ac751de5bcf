// Stand-in for the game's MessageType (class_2556): a chat line's type and sender name.
package net.minecraft;

public class class_2556 {
    public record class_7602(class_2561 name) {
    }
}
