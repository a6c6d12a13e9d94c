// Stand-in for NeoForge's handler over a player's inventory: main slots, armour, then offhand.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlottedItemHandler;

public class PlayerInvWrapper extends SlottedItemHandler {
	private final Inventory inventory;

	public PlayerInvWrapper(Inventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public int getSlots() {
		return inventory.getContainerSize();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inventory.getItem(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inventory.setItem(slot, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		// Fixed here; NeoForge's wrapper reports the inventory's own maximum stack size.
		return 64;
	}
}
