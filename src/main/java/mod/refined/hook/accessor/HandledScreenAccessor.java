/*
 * Mixin-generated getter for the private field_2787 of class_465; callers cast a class_465
 * instance to this interface.
 */
package mod.refined.hook.accessor;

import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {

    @Accessor("field_2787")
    class_1735 focusedSlot();
}
