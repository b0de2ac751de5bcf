// Stand-in for the game's World (class_1937): its dimension and level properties.
package net.minecraft;

public class class_1937 {
    private final class_5321<class_1937> field_24088;
    private final class_5217 field_24089;

    public class_1937(class_5321<class_1937> dimension, class_5217 properties) {
        this.field_24088 = dimension;
        this.field_24089 = properties;
    }

    public class_5321<class_1937> method_27983() {
        return field_24088;
    }

    public class_5217 method_28104() {
        return field_24089;
    }
}
