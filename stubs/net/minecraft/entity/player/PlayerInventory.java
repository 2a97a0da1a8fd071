// Stand-in for the host (Minecraft 1.15.2), not its code: the 36 stacks of a player's main inventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a;

	public PlayerInventory(PlayerEntity player) {
		ItemStack[] slots = new ItemStack[36];
		Arrays.fill(slots, ItemStack.field_190927_a);
		this.field_70462_a = Arrays.asList(slots);
	}

	/** Empties the slot that holds this very stack. */
	public void func_184437_d(ItemStack stack) {
		// Only the main slots are searched here, where the host also clears armor and the off
		// hand.
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i) == stack)
				field_70462_a.set(i, ItemStack.field_190927_a);
	}
}
