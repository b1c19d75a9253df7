// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockBehaviour {
    public abstract static class BlockStateBase {
        /**
         * Always PASS here; Minecraft passes the call on to the block.
         */
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    }
}
