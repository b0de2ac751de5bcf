package mod.refined.helper;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_7923;

/**
 * Small, side-effect free queries over an item stack.
 */
@Environment(EnvType.CLIENT)
public class ItemStacks {
    public static int left(class_1799 stack) {
        // Worked example: with method_7936 250 and method_7919 51, this is 199.
        return stack.method_7936() - stack.method_7919();
    }

    /**
     * How much durability the stack has left, as a percentage of the maximum.
     */
    public static int percent(class_1799 stack) {
        // A zero maximum reports 100 instead of dividing by zero.
        if (stack.method_7936() == 0) {
            return 100;
        }

        // Integer division truncates: 199 * 100 / 250 is 79, not 80.
        return left(stack) * 100 / stack.method_7936();
    }

    /**
     * The item's registry id.
     */
    public static String id(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }

    /**
     * The items inside a shulker box (or any BlockEntityTag inventory), empty slots dropped.
     */
    public static List<class_1799> contents(class_1799 stack) {
        var items = new ArrayList<class_1799>();
        var tag = stack.method_7941("BlockEntityTag");

        // 9 is the list tag type, 10 the compound tag type
        if (tag == null || !tag.method_10573("Items", 9)) {
            return items;
        }

        for (var element : tag.method_10554("Items", 10)) {
            var content = class_1799.method_7915((class_2487) element);

            if (!content.method_7960()) {
                items.add(content);
            }
        }

        return items;
    }
}
