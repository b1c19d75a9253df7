// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(0, 0);
    public int count;
    public final int repairCost;

    public ItemStack(int count, int repairCost) { this.count = count; this.repairCost = repairCost; }
    /**
     * Ignores the entity here; Minecraft leaves the count unchanged for entities with infinite
     * materials, such as creative players.
     */
    public void consume(int amount, LivingEntity entity) { count -= amount; }
}
