/*
 * Makes bone meal grow nether wart by one age stage and extend sugar cane or cactus columns by one
 * block, by running at the head of vanilla useOn. When it handles a block, it sets the return
 * value, which cancels the vanilla method; otherwise it returns and vanilla runs as usual. Only
 * the server changes the world and uses up the item.
 */
package com.renretra.bonemealplus.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BoneMealItem.class)
public abstract class BoneMealItemMixin {

    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void bonemealplus$grow(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();

        BlockState next = null;
        BlockPos target = pos;

        // The age below 3 guard keeps the value in range: age 2 becomes 3, and age 3 falls through
        // to vanilla.
        if (block instanceof NetherWartBlock && state.getValue(NetherWartBlock.AGE) < 3) {
            next = state.setValue(NetherWartBlock.AGE, state.getValue(NetherWartBlock.AGE) + 1);
        } else if (block instanceof SugarCaneBlock || block instanceof CactusBlock) {
            // Find the top of the column, then count its height downwards
            BlockPos top = pos;
            // Clicking any segment first climbs to the highest matching block.
            while (level.getBlockState(top.above()).is(block)) {
                top = top.above();
            }
            // Height counts the top block itself, so a two-block column clicked at its base gives
            // top = upper block and height 2, which may grow to 3.
            int height = 1;
            BlockPos below = top.below();
            while (level.getBlockState(below).is(block)) {
                height++;
                below = below.below();
            }
            BlockState candidate = block.defaultBlockState();
            // A column of three or more, a blocked space, or an unsupported spot leaves next null.
            if (height < 3 && level.isEmptyBlock(top.above()) && candidate.canSurvive(level, top.above())) {
                next = candidate;
                target = top.above();
            }
        }

        // Returning without a return value lets vanilla bone meal behaviour handle everything
        // else.
        if (next == null) {
            return;
        }

        if (!level.isClientSide()) {
            level.setBlock(target, next, Block.UPDATE_ALL);
            level.levelEvent(1505, pos, 15);
            context.getItemInHand().consume(1, context.getPlayer());
        }
        // Setting the value on both sides cancels the vanilla useOn there too.
        cir.setReturnValue(level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER);
    }
}
