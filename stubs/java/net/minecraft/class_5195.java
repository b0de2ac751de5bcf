// Stand-in for the game's MusicSound (class_5195): a kind of music and the wait between its songs.
package net.minecraft;

public record class_5195(class_3414 sound, int minDelay, int maxDelay) {
    public static final class_5195 field_24186 = new class_5195(class_3417.field_14632, 20, 600);
    public static final class_5195 field_24187 = new class_5195(class_3417.field_14681, 12000, 24000);
}
