/*
 * Injects at the start of the render dispatcher's method_3950 and makes it return false for any
 * entity whose int id MorphVisualManager.shouldHidePlayer accepts; other entities go on to the
 * original check.
 */
package com.example.morph.mixin.client;

import com.example.morph.client.MorphVisualManager;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4604;
import net.minecraft.class_898;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {
    /**
     * cancellable must stay true, or Mixin rejects setReturnValue, which ends the original method
     * early.
     */
    @Inject(method = "method_3950", at = @At("HEAD"), cancellable = true)
    private void morph$hidePlayer(class_1297 entity, class_4604 frustum, double x, double y, double z, CallbackInfoReturnable<Boolean> cir) {
        if (MorphVisualManager.shouldHidePlayer(entity.method_5628())) {
            cir.setReturnValue(false);
        }
    }
}
