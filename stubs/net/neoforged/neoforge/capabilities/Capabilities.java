// Stand-in for NeoForge's capabilities; a player's entity item handler is its whole inventory.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.wrapper.PlayerInvWrapper;

public final class Capabilities {
	public static final class ItemHandler {
		public static final ItemCapability<IItemHandler, Void> ITEM = ItemCapability.create(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"), IItemHandler.class, Void.class);
		public static final EntityCapability<IItemHandler, Void> ENTITY = EntityCapability.create(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"), IItemHandler.class, Void.class);

		static {
			// Registers the player provider when this class loads, not through
			// RegisterCapabilitiesEvent as NeoForge does.
			ENTITY.register(EntityType.PLAYER, (entity, context) -> new PlayerInvWrapper(((Player) entity).getInventory()));
		}
	}
}
