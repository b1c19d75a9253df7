/*
 * Runs at the start of LivingEntity's server-side damage handler and, for a tame TamableAnimal or
 * tamed AbstractHorse, cancels the hit with a false result when it matches the shielded cases; all
 * other damage continues into the original method unchanged.
 */
package com.renretra.safepets.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    // Tamed pets and horses ignore fire, fall damage and hits from their own owner.
    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void safepets$protect(ServerLevel level, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class is not statically a
        // LivingEntity, though at runtime this is the target entity.
        LivingEntity self = (LivingEntity) (Object) this;
        boolean tamed = (self instanceof TamableAnimal pet && pet.isTame())
                || (self instanceof AbstractHorse horse && horse.isTamed());
        if (!tamed) {
            return;
        }
        LivingEntity owner = ((OwnableEntity) self).getOwner();
        Entity attacker = source.getEntity();
        // The attacker null check stops damage with no source entity from matching when getOwner
        // returns null.
        if (source.is(DamageTypeTags.IS_FIRE) || source.is(DamageTypeTags.IS_FALL) || (attacker != null && attacker == owner)) {
            // Setting a return value on a cancellable injection skips the rest of hurtServer, and
            // false reports that no damage was applied.
            cir.setReturnValue(false);
        }
    }
}
