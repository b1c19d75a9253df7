// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
    private final Block block;
    private final int age;

    public BlockState(Block block, int age) { this.block = block; this.age = age; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    /**
     * Returns the one age for any name; Minecraft looks up the named property.
     */
    public int getValue(String property) { return age; }
    public BlockState setValue(String property, int value) { return new BlockState(block, value); }
    public boolean canSurvive(Level level, BlockPos pos) { return !level.isEmptyBlock(pos.below()); }
}
