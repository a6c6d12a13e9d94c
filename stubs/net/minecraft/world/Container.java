// Stand-in for Minecraft's container: numbered slots of item stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/** Takes up to the amount from the slot. */
	default ItemStack removeItem(int slot, int amount) {
		ItemStack there = getItem(slot);
		if (there.isEmpty() || amount <= 0)
			return ItemStack.EMPTY;
		ItemStack taken = there.copyWithCount(Math.min(amount, there.getCount()));
		there.shrink(taken.getCount());
		if (there.isEmpty())
			setItem(slot, ItemStack.EMPTY);
		return taken;
	}

	/**
	 * Does nothing here, while Minecraft's SimpleContainer uses setChanged to tell its listeners.
	 */
	default void setChanged() {
	}
}
