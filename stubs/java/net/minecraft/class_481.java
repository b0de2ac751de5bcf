// Stand-in for the game's CreativeInventoryScreen (class_481): opens on its search tab, with a
// fresh search box at each init.
package net.minecraft;

public class class_481 extends class_465<Object> {
    private class_342 field_2894;

    public class_481(class_1657 player) {
        super(class_2561.method_43473());
    }

    @Override
    protected void method_25426() {
        field_2894 = method_37063(new class_342(field_22789 / 2 - 38, field_22790 / 2 - 78, 80, 9, class_2561.method_43471("itemGroup.search")));
    }
}
