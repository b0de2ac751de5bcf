// Stand-in for the game's InventoryScreen (class_490): the player's 36 inventory slots.
package net.minecraft;

public class class_490 extends class_465<Object> {
    public class_490(class_1657 player) {
        super(class_2561.method_43471("container.crafting"));
        for (int i = 0; i < 36; i++) {
            field_2797.add(new class_1735(player.field_7547, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
        }
    }
}
