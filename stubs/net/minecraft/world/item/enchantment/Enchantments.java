// Stand-in for Minecraft's vanilla enchantment keys; the stand-in server defines these entries.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
	public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
	public static final ResourceKey<Enchantment> MENDING = key("mending");
	public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
	/** The vanilla entries with their maximum levels. */
	public static final List<Object[]> VANILLA = List.of(new Object[] { SHARPNESS, 5 }, new Object[] { MENDING, 1 }, new Object[] { UNBREAKING, 3 });

	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
	}
}
