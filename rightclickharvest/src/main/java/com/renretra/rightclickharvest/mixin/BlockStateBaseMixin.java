/*
 * Lets a player harvest a fully grown crop in place by using it with no item. On the server this
 * drops the crop's loot, sets the block back to age 0 and plays the crop-break sound. Non-crops,
 * younger crops and spectators fall through to the normal handling.
 */
package com.renretra.rightclickharvest.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class BlockStateBaseMixin {
    // Right-clicking a fully grown crop drops its loot and resets it to age 0.
    @Inject(method = "useWithoutItem", at = @At("HEAD"), cancellable = true)
    private void rightclickharvest$harvest(Level level, Player player, BlockHitResult hit, CallbackInfoReturnable<InteractionResult> cir) {
        // The mixin is applied onto BlockStateBase, so this is the state being used; the Object
        // cast gets past the compiler's type check.
        BlockState state = (BlockState) (Object) this;
        if (!(state.getBlock() instanceof CropBlock crop)) return;
        if (!crop.isMaxAge(state) || player.isSpectator()) return;

        if (level instanceof ServerLevel serverLevel) {
            BlockPos pos = hit.getBlockPos();
            // Loot is rolled with no block entity and an empty tool.
            Block.dropResources(state, serverLevel, pos, null, player, ItemStack.EMPTY);
            // Only the client-sync flag is set, so neighbours are not notified of the change.
            serverLevel.setBlock(pos, crop.getStateForAge(0), Block.UPDATE_CLIENTS);
            serverLevel.playSound(null, pos, SoundEvents.CROP_BREAK, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // Setting a return value cancels the normal use handling on both client and server.
        cir.setReturnValue(level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER);
    }
}
