// Stand-in for the game's MessageSignatureData (class_7469): a chat line's signature; the
// stand-in server signs nothing.
package net.minecraft;

public class class_7469 {
}
