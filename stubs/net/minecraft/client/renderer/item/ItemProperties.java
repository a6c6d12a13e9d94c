// Stand-in for Minecraft's item model properties: per-item functions the client evaluates to pick
// a model override. The vanilla shield's "blocking" is 1 while its holder is using it.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new IdentityHashMap<>();

	static {
		register(Items.SHIELD, ResourceLocation.withDefaultNamespace("blocking"), (stack, level, entity, seed) -> entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1 : 0);
	}

	public static void register(Item item, ResourceLocation name, ItemPropertyFunction function) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
	}

	/** The stack's item's function of that name, or null. */
	public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		// Minecraft's properties for every item, such as damage and cooldown, are absent here.
		return PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name);
	}
}
