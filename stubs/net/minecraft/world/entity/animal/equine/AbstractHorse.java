// Minecraft stand-in.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.*;

public class AbstractHorse extends LivingEntity implements OwnableEntity {
    public LivingEntity owner;

    /**
     * Tamed means an owner is set here; Minecraft keeps tamed as a separate flag.
     */
    public boolean isTamed() { return owner != null; }
    public LivingEntity getOwner() { return owner; }
}
