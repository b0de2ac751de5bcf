/*
 * Mixin-generated getter for the private field_2894 of class_481; callers cast a class_481
 * instance to this interface.
 */
package mod.refined.hook.accessor;

import net.minecraft.class_342;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_481.class)
public interface CreativeScreenAccessor {

    @Accessor("field_2894")
    class_342 searchBox();
}
