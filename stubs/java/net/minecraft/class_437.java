// Stand-in for the game's Screen (class_437): a title, the widgets its init adds and the focused
// element. Each init is followed by the mods' AFTER_INIT event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public final List<class_339> field_33816 = new ArrayList<>();
    private class_364 field_22786;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        field_33816.clear();
        field_22786 = null;
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    protected void method_25426() {
    }

    /**
     * The new element is not told it is focused here, unlike the game, which also sets focus on
     * it.
     */
    public void method_25395(class_364 focused) {
        if (field_22786 != null) {
            field_22786.method_25365(false);
        }
        field_22786 = focused;
    }

    public class_364 method_25399() {
        return field_22786;
    }

    protected <T extends class_339> T method_37063(T widget) {
        field_33816.add(widget);
        return widget;
    }

    protected void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25432() {
    }
}
