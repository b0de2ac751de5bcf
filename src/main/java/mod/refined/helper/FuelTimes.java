package mod.refined.helper;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2609;

/**
 * How long an item burns for when loaded into a furnace, looked up in the furnace fuel table,
 * which is built once on first use and kept afterwards.
 */
@Environment(EnvType.CLIENT)
public class FuelTimes {
    private static Map<class_1792, Integer> times;

    /**
     * The burn time in ticks, zero when the item is not fuel.
     */
    public static int ticks(class_1799 stack) {
        // Fetched on the first call and never refreshed, so later changes to the table are not
        // seen.
        if (times == null) {
            times = class_2609.method_11196();
        }

        // Items absent from the map count as zero.
        return times.getOrDefault(stack.method_7909(), 0);
    }
}
