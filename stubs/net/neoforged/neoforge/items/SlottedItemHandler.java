// Part of the stand-in for NeoForge's item handlers: insert and extract worked out from a
// handler's get and set of slot stacks, as NeoForge's handlers do.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public abstract class SlottedItemHandler implements IItemHandlerModifiable {
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = getStackInSlot(slot);
		int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
		if (!existing.isEmpty()) {
			if (!ItemStack.isSameItemSameComponents(existing, stack))
				return stack;
			limit -= existing.getCount();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.getCount());
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		if (amount <= 0 || existing.isEmpty())
			return ItemStack.EMPTY;
		// Caps only at the slot's count, not also at the stack's max size as NeoForge's
		// ItemStackHandler does.
		int taken = Math.min(amount, existing.getCount());
		if (!simulate)
			setStackInSlot(slot, taken == existing.getCount() ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - taken));
		return existing.copyWithCount(taken);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 99;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
