/*
 * Appends optional detail lines to item tooltips on the client, each switched by a child of the
 * "tooltips" setting group. Through the tooltip event, describe() receives the stack and its line
 * list and adds lines in a fixed order. Durability, food, fuel, repair cost, enchantment count and
 * stack split come first, and the id line comes last.
 */
package mod.refined.tweak.gear;

import java.util.List;

import mod.refined.core.Tweak;
import mod.refined.helper.FuelTimes;
import mod.refined.helper.ItemStacks;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ItemTooltips extends Tweak {
    public ItemTooltips() {
        super("tooltips", Setting.TOOLTIPS);
    }

    @Override
    public void init() {
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> describe(stack, lines));
    }

    private void describe(class_1799 stack, List<class_2561> lines) {
        // Empty stacks get no lines, even when single options are on.
        if (!enabled() || stack.method_7960()) {
            return;
        }

        if (on("durability") && stack.method_7963()) {
            lines.add(class_2561.method_43469("refined.tooltip.durability", ItemStacks.left(stack), stack.method_7936()).method_27692(class_124.field_1080));
        }

        if (on("food") && stack.method_7909().method_19263()) {
            // The second value is formatted to one decimal with the default locale, so 0.6 shows
            // as "0.6", and some locales use a comma instead.
            lines.add(class_2561.method_43469("refined.tooltip.food", stack.method_7909().method_19264().method_19230(), String.format("%.1f", stack.method_7909().method_19264().method_19231())).method_27692(class_124.field_1080));
        }

        // FuelTimes.ticks is called up to three times per tooltip; only a positive result adds a
        // line.
        if (on("fuel") && FuelTimes.ticks(stack) > 0) {
            // Both values use integer division; for example, 1600 ticks gives 80 and 8, and 250
            // ticks gives 12 and 1.
            lines.add(class_2561.method_43469("refined.tooltip.fuel", FuelTimes.ticks(stack) / 20, FuelTimes.ticks(stack) / 200).method_27692(class_124.field_1080));
        }

        // A cost of 0 adds no line.
        if (on("repairCost") && stack.method_7928() > 0) {
            lines.add(class_2561.method_43469("refined.tooltip.repair", stack.method_7928()).method_27692(class_124.field_1080));
        }

        if (on("enchantments") && !stack.method_7921().isEmpty()) {
            lines.add(class_2561.method_43469("refined.tooltip.enchantments", stack.method_7921().size()).method_27692(class_124.field_1080));
        }

        // Shown only when method_7947() exceeds method_7914(); for example, 100 with 64 gives 1
        // and a remainder of 36. A stack equal to the maximum adds no line.
        if (on("stacks") && stack.method_7947() > stack.method_7914()) {
            lines.add(class_2561.method_43469("refined.tooltip.stacks", stack.method_7947() / stack.method_7914(), stack.method_7947() % stack.method_7914()).method_27692(class_124.field_1080));
        }

        // The id line always comes last and uses the darker formatting, so it stands apart from
        // the detail lines.
        if (on("identifier")) {
            lines.add(class_2561.method_43470(ItemStacks.id(stack)).method_27692(class_124.field_1063));
        }
    }
}
