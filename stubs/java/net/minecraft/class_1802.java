// Stand-in for the game's Items (class_1802): the few items the stand-in game has, registered in
// the item registry.
package net.minecraft;

/**
 * Only these items exist here, so any other identifier finds no item in the registry.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(64, 0, null));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792(1, 1561, null));
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792(1, 1561, null));
    public static final class_1792 field_8805 = register("diamond_helmet", new class_1792(1, 363, null));
    public static final class_1792 field_8229 = register("bread", new class_1792(64, 0, new class_4174(5, 0.6F)));
    public static final class_1792 field_8713 = register("coal", new class_1792(64, 0, null));
    public static final class_1792 field_8600 = register("stick", new class_1792(64, 0, null));
    public static final class_1792 field_8118 = register("oak_planks", new class_1792(64, 0, null));
    public static final class_1792 field_8477 = register("diamond", new class_1792(64, 0, null));
    public static final class_1792 field_8545 = register("shulker_box", new class_1792(1, 0, null));
    public static final class_1792 field_27070 = register("spyglass", new class_1792(1, 0, null));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
