package mod.refined.hook;

import java.util.function.Consumer;

import mod.refined.core.Tweaks;

import net.minecraft.class_2561;
import net.minecraft.class_318;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_318.class)
public class ScreenshotRecorderMixin {

    /**
     * The target is static, so the handler is too. The consumer is wrapped before the original
     * hands it the saved message.
     */
    @ModifyVariable(method = "method_1659(Ljava/io/File;Lnet/minecraft/class_276;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"), argsOnly = true)
    private static Consumer<class_2561> wrap(Consumer<class_2561> consumer) {
        return Tweaks.SCREENSHOTS.wrap(consumer);
    }
}
