// Stand-in for Minecraft's container component: an immutable list of stacks, one per slot.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		int last = items.size();
		while (last > 0 && items.get(last - 1).isEmpty())
			last--;
		List<ItemStack> copy = new ArrayList<>();
		for (int i = 0; i < last; i++)
			copy.add(items.get(i).copy());
		return copy.isEmpty() ? EMPTY : new ItemContainerContents(copy);
	}

	public int getSlots() {
		return items.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY;
	}

	public static Tag save(HolderLookup.Provider provider, ItemContainerContents contents) {
		ListTag list = new ListTag();
		contents.items.forEach(s -> list.add(s.saveOptional(provider)));
		return list;
	}

	public static ItemContainerContents load(HolderLookup.Provider provider, Tag tag) {
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < ((ListTag) tag).size(); i++)
			items.add(ItemStack.parseOptional(provider, ((ListTag) tag).getCompound(i)));
		return new ItemContainerContents(items);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents c) || c.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), c.items.get(i)))
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the slot count, while Minecraft hashes the stacks too.
		return items.size();
	}
}
