// Stand-in for Minecraft's advancements of one player: its progress on each.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
	}

	/** Meets one criterion of the advancement; true when that changed anything. */
	public boolean award(AdvancementHolder advancement, String criterion) {
		// Unlike the game, gives no rewards.
		return getOrStartProgress(advancement).grantProgress(criterion);
	}
}
