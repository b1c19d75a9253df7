// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String tag, Entity getEntity) {
    /**
     * Matches one exact tag here; in Minecraft a damage type can belong to many tags.
     */
    public boolean is(String tag) { return this.tag.equals(tag); }
}
