// Stand-in for Minecraft's player inventory: 36 slots (0-8 the hotbar), 4 armour slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(items, armor, offhand);
	}

	@Override
	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	/** Slots 0-35 are the main inventory, 36-39 armour, 40 the offhand. */
	@Override
	public ItemStack getItem(int slot) {
		for (NonNullList<ItemStack> list : compartments()) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments()) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	/** Puts the stack into matching stacks first, then empty main slots; false if some is left over. */
	public boolean add(ItemStack stack) {
		// Unlike Minecraft, which gives true when any was added and false for an empty stack, this
		// gives true only when all fit.
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack there = items.get(i);
			if (!there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack)) {
				int moved = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
				there.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++)
			if (items.get(i).isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
			}
		return stack.isEmpty();
	}

	@Override
	public void setChanged() {
	}

	/**
	 * Counts the stacks that pass the filter in the inventory, then in the crafting grid, and
	 * removes up to maxCount of them; maxCount 0 only counts, a negative one removes them all.
	 * Returns how many were counted or removed.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		int done = clearOrCount(this, filter, maxCount, maxCount == 0);
		return done + clearOrCount(craftSlots, filter, maxCount < 0 ? maxCount : maxCount - done, maxCount == 0);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> filter, int maxCount, boolean countOnly) {
		int done = 0;
		for (int slot = 0; slot < container.getContainerSize(); slot++) {
			ItemStack stack = container.getItem(slot);
			if (stack.isEmpty() || !filter.test(stack))
				continue;
			int n = maxCount < 0 || countOnly ? stack.getCount() : Math.min(maxCount - done, stack.getCount());
			if (!countOnly) {
				stack.shrink(n);
				if (stack.isEmpty())
					container.setItem(slot, ItemStack.EMPTY);
			}
			done += n;
			if (!countOnly && maxCount >= 0 && done >= maxCount)
				break;
		}
		return done;
	}
}
