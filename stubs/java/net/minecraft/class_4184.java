// Stand-in for the game's Camera (class_4184): where the world is seen from; nothing is rendered.
package net.minecraft;

public class class_4184 {
}
