// Stand-in for the game's GameRenderer (class_757): the field of view and the entity the camera
// follows; nothing is rendered.
package net.minecraft;

public class class_757 {
    private final class_310 field_4015;
    private final class_4184 field_18765 = new class_4184();
    private class_1297 field_4012;

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    public class_4184 method_19418() {
        return field_18765;
    }

    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return field_4015.field_1690.field_1826;
    }

    public void method_3167(class_1297 entity) {
        field_4012 = entity;
    }
}
