// Stand-in for Minecraft's menu type: makes the client's copy of a menu the server opened.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		return factory.create(containerId, inventory, extraData);
	}
}
