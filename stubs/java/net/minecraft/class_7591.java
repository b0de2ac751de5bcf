// Stand-in for the game's MessageIndicator (class_7591): the mark beside a chat line; the
// stand-in shows none.
package net.minecraft;

public class class_7591 {
}
