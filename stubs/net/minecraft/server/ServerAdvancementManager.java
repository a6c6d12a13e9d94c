// Stand-in for Minecraft's advancement table of the server: the advancements its data files define.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

	/** Adds an advancement read from the data files. */
	public void add(AdvancementHolder advancement) {
		advancements.put(advancement.id(), advancement);
	}

	/** The advancement of that id, or null. */
	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
