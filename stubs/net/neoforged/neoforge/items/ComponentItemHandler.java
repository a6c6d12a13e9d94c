// Stand-in for NeoForge's ComponentItemHandler: slots kept in a container data component of a
// stack, so the contents live on the stack itself.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

/**
 * Keeps the inherited isItemValid of true, while NeoForge's refuses items that cannot fit inside
 * containers.
 */
public class ComponentItemHandler extends SlottedItemHandler {
	protected final MutableDataComponentHolder parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(MutableDataComponentHolder parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return parent.getOrDefault(component, ItemContainerContents.EMPTY).getStackInSlot(slot);
	}

	/** Writes a new container component with the slot replaced; an invalid stack is refused. */
	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		if (slot < 0 || slot >= size)
			throw new IndexOutOfBoundsException("Slot " + slot + " not in [0," + size + ")");
		if (!stack.isEmpty() && !isItemValid(slot, stack))
			throw new IllegalArgumentException("Invalid stack " + stack + " for slot " + slot);
		ItemContainerContents contents = parent.getOrDefault(component, ItemContainerContents.EMPTY);
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < size; i++)
			items.add(i == slot ? stack.copy() : contents.getStackInSlot(i));
		parent.set(component, ItemContainerContents.fromItems(items));
	}
}
