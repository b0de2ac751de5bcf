// Stand-in for the game's NbtElement (class_2520): a tag with its type id (3 int, 8 string,
// 9 list, 10 compound).
package net.minecraft;

public interface class_2520 {
    byte method_10711();
}
