// Stand-in for the game's ClickableWidget (class_339): a widget with a message, a place on the
// screen and a visibility.
package net.minecraft;

public class class_339 implements class_364 {
    public int field_22760;
    public int field_22761;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22764 = true;
    private class_2561 field_22754;
    private boolean field_22762;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.field_22754 = message;
    }

    public class_2561 method_25369() {
        return field_22754;
    }

    @Override
    public void method_25365(boolean focused) {
        field_22762 = focused;
    }

    @Override
    public boolean method_25370() {
        return field_22762;
    }
}
