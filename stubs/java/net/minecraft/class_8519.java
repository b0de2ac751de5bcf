// Stand-in for the game's SplashTextRenderer (class_8519): the yellow splash on the title screen.
package net.minecraft;

public record class_8519(String text) {
}
