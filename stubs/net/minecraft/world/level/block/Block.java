// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;

    public BlockState defaultBlockState() { return new BlockState(this, 0); }

    /**
     * Only records the state; Minecraft spawns item drops from loot tables.
     */
    public static void dropResources(BlockState state, Level level, BlockPos pos, Object blockEntity, Entity entity, ItemStack tool) {
        level.drops.add(state);
    }
}
