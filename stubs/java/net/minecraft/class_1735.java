// Stand-in for the game's Slot (class_1735): one place of an inventory, shown at x and y.
package net.minecraft;

import java.util.List;

public class class_1735 {
    private final List<class_1799> field_7871;
    private final int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(List<class_1799> inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7874 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return field_7871.get(field_7874);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }
}
