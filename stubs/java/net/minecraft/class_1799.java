// Stand-in for the game's ItemStack (class_1799): an item, a count and NBT holding its damage,
// repair cost, enchantments and contents.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id"))), nbt.method_10550("Count"));
        if (nbt.method_10573("tag", 10)) {
            stack.nbt = nbt.method_10562("tag");
        }
        return stack.item == null ? field_8037 : stack;
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        // The game writes Count as a byte, not an int.
        nbt.method_10569("Count", count);
        if (this.nbt != null) {
            nbt.method_10566("tag", this.nbt);
        }
        return nbt;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7914() {
        return item.method_7882();
    }

    public int method_7936() {
        return item.method_7841();
    }

    public boolean method_7963() {
        // The game answers false for a stack with an Unbreakable tag; this stub ignores that tag.
        return item.method_7841() > 0;
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        // The game clamps negative damage to zero; this stub does not.
        method_7948().method_10569("Damage", damage);
    }

    public int method_7928() {
        return nbt == null ? 0 : nbt.method_10550("RepairCost");
    }

    public class_2499 method_7921() {
        return nbt == null ? new class_2499() : nbt.method_10554("Enchantments", 10);
    }

    public boolean method_7985() {
        return nbt != null;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_2487 method_7941(String key) {
        return nbt != null && nbt.method_10573(key, 10) ? nbt.method_10562(key) : null;
    }

    public class_2561 method_7964() {
        // The game prefers a custom display name; this stub ignores it.
        return class_2561.method_43471(item.method_7876());
    }

    /** The stack's name first, then whatever the tooltip listeners add. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, lines);
        return lines;
    }
}
