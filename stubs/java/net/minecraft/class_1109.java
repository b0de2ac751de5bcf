// Stand-in for the game's PositionedSoundInstance (class_1109).
package net.minecraft;

/**
 * As a record, two instances of the same sound, category, volume and pitch are equal here, while
 * the game's sound instances compare by identity.
 */
public record class_1109(class_2960 id, class_3419 category, float volume, float pitch) implements class_1113 {
    public static class_1109 method_4758(class_3414 sound, float pitch) {
        return new class_1109(sound.method_14833(), class_3419.field_15250, 0.25F, pitch);
    }

    public static class_1109 method_4759(class_3414 sound) {
        return new class_1109(sound.method_14833(), class_3419.field_15253, 1.0F, 1.0F);
    }

    @Override
    public class_2960 method_4775() {
        return id;
    }

    @Override
    public class_3419 method_4774() {
        return category;
    }
}
