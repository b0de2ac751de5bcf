// Stand-in for the game's Framebuffer (class_276): only its size; nothing is rendered.
package net.minecraft;

public class class_276 {
    public int field_1482 = 854;
    public int field_1481 = 480;
}
