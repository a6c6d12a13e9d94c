// Stand-in for Minecraft's vanilla items that the mod names, registered in the item registry.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
	public static final Item OAK_LOG = register("oak_log", new BlockItem(Blocks.OAK_LOG, new Item.Properties()));
	/**
	 * Blue ice is a plain item here, not a block item as in the game; the same holds for the skull
	 * below.
	 */
	public static final Item BLUE_ICE = register("blue_ice");
	public static final Item BARRIER = register("barrier", new BlockItem(Blocks.BARRIER, new Item.Properties()));
	public static final Item EMERALD_BLOCK = register("emerald_block", new BlockItem(Blocks.EMERALD_BLOCK, new Item.Properties()));
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item DIAMOND = register("diamond");
	public static final Item ECHO_SHARD = register("echo_shard");
	public static final Item EMERALD = register("emerald");
	/**
	 * A plain item that throws nothing when used, as is the snowball below, unlike the game's.
	 */
	public static final Item ENDER_PEARL = register("ender_pearl", new Item(new Item.Properties().stacksTo(16)));
	public static final Item FERMENTED_SPIDER_EYE = register("fermented_spider_eye");
	public static final Item FIRE_CHARGE = register("fire_charge");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 3, -2.4f))));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties().attributes(DiggerItem.createAttributes(Tiers.IRON, 1, -2.8f))));
	public static final Item IRON_HOE = register("iron_hoe", new TieredItem(Tiers.IRON, new Item.Properties().attributes(DiggerItem.createAttributes(Tiers.IRON, -2, -1))));
	/**
	 * The material has no sound or repair ingredient and gives defense only for the chestplate,
	 * unlike the game's iron.
	 */
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(Holder.direct(new ArmorMaterial(Map.of(ArmorItem.Type.CHESTPLATE, 6), 9, null, () -> Ingredient.EMPTY, List.of(), 0, 0)),
			ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15))));
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item NETHERITE_INGOT = register("netherite_ingot");
	public static final Item QUARTZ = register("quartz");
	public static final Item REDSTONE = register("redstone");
	public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));
	public static final Item SNOWBALL = register("snowball", new Item(new Item.Properties().stacksTo(16)));
	/**
	 * Has no food here, so using it eats nothing, unlike the game's spider eye.
	 */
	public static final Item SPIDER_EYE = register("spider_eye");
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item(new Item.Properties().stacksTo(1)));
	public static final Item WIND_CHARGE = register("wind_charge");
	public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull");

	private static Item register(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
		return item;
	}
}
