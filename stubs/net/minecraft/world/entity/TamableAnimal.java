// Minecraft stand-in.
package net.minecraft.world.entity;

public class TamableAnimal extends LivingEntity implements OwnableEntity {
    public LivingEntity owner;

    /**
     * Tame means an owner is set here; Minecraft reads a separate tame flag.
     */
    public boolean isTame() { return owner != null; }
    public LivingEntity getOwner() { return owner; }
}
