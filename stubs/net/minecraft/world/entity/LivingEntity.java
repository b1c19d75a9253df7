// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity extends Entity {
    public float health = 20;

    /**
     * Always subtracts and returns true here; Minecraft returns false when, for example, the
     * entity is invulnerable or dead.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { health -= amount; return true; }
}
