// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public boolean isMaxAge(BlockState state) { return state.getValue("age") == 7; }
    public BlockState getStateForAge(int age) { return new BlockState(this, age); }
}
