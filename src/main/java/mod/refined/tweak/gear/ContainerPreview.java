/*
 * Adds a contents list to item tooltips on the client, driven by the "container" setting group.
 * Each tooltip event passes the stack and its line list to preview(), which appends to that list
 * in place. Entries come from ItemStacks.contents, are capped by "lines" and end with a summary of
 * how many were left out.
 */
package mod.refined.tweak.gear;

import java.util.List;

import mod.refined.core.Tweak;
import mod.refined.helper.ItemStacks;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ContainerPreview extends Tweak {
    public ContainerPreview() {
        super("container", Setting.CONTAINER);
    }

    @Override
    public void init() {
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> preview(stack, lines));
    }

    private void preview(class_1799 stack, List<class_2561> lines) {
        // Only stacks whose "BlockEntityTag" lookup returns non-null get a preview; all others
        // leave the tooltip untouched.
        if (!enabled() || stack.method_7960() || stack.method_7941("BlockEntityTag") == null) {
            return;
        }

        List<class_1799> contents = ItemStacks.contents(stack);
        if (contents.isEmpty()) {
            // An empty container adds a single line only when "empty" is on; with it off, nothing
            // is added.
            if (on("empty")) {
                lines.add(class_2561.method_43471("refined.tooltip.container.empty").method_27692(class_124.field_1063));
            }

            return;
        }

        // The limit is at least 1, so a "lines" value of 0 or below still shows one entry. For
        // example, 5 entries with lines = 3 show three entries and then a "more" line carrying 2.
        for (int i = 0; i < Math.min(contents.size(), Math.max(1, number("lines"))); i++) {
            lines.add(entry(contents.get(i)));
        }

        if (contents.size() > Math.max(1, number("lines"))) {
            lines.add(class_2561.method_43469("refined.tooltip.container.more", contents.size() - Math.max(1, number("lines"))).method_27692(class_124.field_1063));
        }
    }

    private class_2561 entry(class_1799 stack) {
        // With "count" on, each entry becomes a darker prefix made of the stack's method_7947()
        // value and "x ", followed by the copied name.
        if (on("count")) {
            return class_2561.method_43470(stack.method_7947() + "x ").method_27692(class_124.field_1063).method_10852(stack.method_7964().method_27661().method_27692(class_124.field_1080));
        }

        return stack.method_7964().method_27661().method_27692(class_124.field_1080);
    }
}
