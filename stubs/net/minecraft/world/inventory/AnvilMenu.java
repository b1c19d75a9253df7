// Minecraft stand-in: vanilla's cost rules, with their three constants 40 in order; an EMPTY
// right input means renaming alone.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class AnvilMenu {
    private final DataSlot cost = new DataSlot();
    private final ItemStack left, right;
    public ItemStack result = ItemStack.EMPTY;

    public AnvilMenu(ItemStack left, ItemStack right) { this.left = left; this.right = right; }

    public int getCost() { return cost.get(); }

    public void createResult() {
        int total = left.repairCost + right.repairCost;
        if (left.count > 1 && right != ItemStack.EMPTY) total = 40;
        if (right == ItemStack.EMPTY && total >= 40) total = 39;
        cost.set(total);
        // Unlike vanilla, creative players get no exception.
        result = cost.get() >= 40 ? ItemStack.EMPTY : left;
    }
}
