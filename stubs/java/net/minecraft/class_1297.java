// Stand-in for the game's Entity (class_1297): a position and the direction it looks in.
package net.minecraft;

public class class_1297 {
    private double x;
    private double y;
    private double z;
    public float field_6031;
    public float field_5965;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    /** Turns by the cursor's movement; pitch stays within straight down and straight up. */
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        field_6031 += (float) cursorDeltaX * 0.15F;
        field_5965 = class_3532.method_15363(field_5965 + (float) cursorDeltaY * 0.15F, -90F, 90F);
    }
}
