/*
 * Lets the anvil produce results above its usual level limit, then clamps their cost. Both hooks
 * target createResult: the constant swap widens a limit during the method, and the TAIL injection
 * runs once it finishes, so it sees the final cost.
 */
package com.renretra.anvilcap.mixin;

import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public abstract class AnvilMenuMixin {

    /**
     * Shadows the menu's own cost slot, so reads and writes here act on the value createResult
     * stored.
     */
    @Shadow @Final private DataSlot cost;

    // Replaces the third 40 in createResult so the cost check never rejects the result.
    @ModifyConstant(method = "createResult",
            constant = @Constant(intValue = 40, ordinal = 2))
    private int anvilcap$noLimit(int limit) {
        return Integer.MAX_VALUE;
    }

    // Caps the computed cost at 39 levels.
    @Inject(method = "createResult", at = @At("TAIL"))
    private void anvilcap$clamp(CallbackInfo ci) {
        // Example: a cost of 45 becomes 39; 39 or less stays unchanged.
        if (this.cost.get() > 39) {
            this.cost.set(39);
        }
    }
}
