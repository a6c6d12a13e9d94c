// Stand-in for Minecraft's container menu: slots a player works with while a container is open.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;
	public final List<Slot> slots = new ArrayList<>();
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private ServerPlayer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		lastSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Called when the menu closes. */
	public void removed(Player player) {
	}

	/** The server player whose client mirrors this menu. */
	public void setSynchronizer(ServerPlayer player) {
		this.synchronizer = player;
	}

	/** Sends the slots that changed since the last call to the client's copy of this menu. */
	public void broadcastChanges() {
		// Only slots are synced; the game also syncs the carried stack and data slots.
		for (int i = 0; i < slots.size(); i++) {
			ItemStack now = slots.get(i).getItem();
			if (ItemStack.matches(lastSlots.get(i), now))
				continue;
			lastSlots.set(i, now.copy());
			if (synchronizer == null)
				continue;
			int slot = i;
			ItemStack sent = now.copy();
			synchronizer.connection.connection.sendGame(mc -> {
				if (mc.player != null && mc.player.containerMenu.containerId == containerId && slot < mc.player.containerMenu.slots.size())
					mc.player.containerMenu.slots.get(slot).set(sent.copy());
			});
		}
	}
}
