// Stand-in for the game's SignedMessage (class_7471); the stand-in server's chat is unsigned.
package net.minecraft;

public class class_7471 {
}
