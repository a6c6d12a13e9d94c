// Stand-in for NeoForge's PlayerDestroyItemEvent: posted when a player's item breaks from wear.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerDestroyItemEvent extends PlayerEvent {
	/**
	 * Lacks NeoForge's stack and hand.
	 */
	public PlayerDestroyItemEvent(Player player) {
		super(player);
	}
}
