// Stand-in for the game's PlayerEntity (class_1657): health, the hotbar, off hand and armor, and
// the spyglass in use.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1657 extends class_1297 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public class_1799 field_7544 = class_1799.field_8037;
    public int field_7545;
    private float field_6012 = 20;
    private boolean field_6272;

    public class_1799 method_6047() {
        return field_7547.get(field_7545);
    }

    public class_1799 method_6079() {
        return field_7544;
    }

    public Iterable<class_1799> method_5661() {
        return field_7548;
    }

    public float method_6032() {
        return field_6012;
    }

    public void method_6033(float health) {
        field_6012 = Math.max(0, health);
    }

    public boolean method_29504() {
        return field_6012 <= 0;
    }

    /** Scrolling moves the selected hotbar slot, wrapping around the nine slots. */
    public void method_7373(double scroll) {
        field_7545 = Math.floorMod(field_7545 - (int) Math.signum(scroll), 9);
    }

    public void method_6019(boolean using) {
        field_6272 = using;
    }

    public boolean method_31550() {
        return field_6272 && method_6047().method_7909() == class_1802.field_27070;
    }
}
