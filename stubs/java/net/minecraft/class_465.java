// Stand-in for the game's HandledScreen (class_465): a screen of slots, one of them under the
// cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_465<T> extends class_437 {
    public final List<class_1735> field_2797 = new ArrayList<>();
    protected class_1735 field_2787;

    protected class_465(class_2561 title) {
        super(title);
    }

    /** The slot whose 16 by 16 square holds the cursor becomes the focused slot. */
    public void method_16014(double x, double y) {
        field_2787 = null;
        for (class_1735 slot : field_2797) {
            if (x >= slot.field_7873 && x < slot.field_7873 + 16 && y >= slot.field_7872 && y < slot.field_7872 + 16) {
                field_2787 = slot;
            }
        }
    }
}
