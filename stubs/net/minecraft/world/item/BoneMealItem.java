// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class BoneMealItem {
    /**
     * Always PASS here, with no growth and no use of the stack; Minecraft grows the clicked plant
     * and consumes one.
     */
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
}
