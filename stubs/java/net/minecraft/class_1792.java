// Stand-in for the game's Item (class_1792): its stack size, durability and food values.
package net.minecraft;

public class class_1792 {
    private final int maxCount;
    private final int maxDamage;
    private final class_4174 food;

    public class_1792(int maxCount, int maxDamage, class_4174 food) {
        this.maxCount = maxCount;
        this.maxDamage = maxDamage;
        this.food = food;
    }

    public int method_7882() {
        return maxCount;
    }

    public int method_7841() {
        return maxDamage;
    }

    public boolean method_19263() {
        return food != null;
    }

    public class_4174 method_19264() {
        return food;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        // The game's key also turns each slash in the path into a dot.
        return "item." + id.namespace() + "." + id.method_12832();
    }
}
