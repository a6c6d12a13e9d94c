/*
 * Declares every item of the mod in one deferred item registry under the combatadditions
 * namespace, either from an item class's constructor or as a block item built from a block held in
 * CombatadditionsModBlocks. The static fields only queue suppliers, and no item exists until the
 * registry fires, so each DeferredItem is safe to get() only after item registration has run. Two
 * mod-bus handlers then use those resolved items. One attaches an item-handler capability to five
 * container-like items. The other, on the client only, registers model property functions that let
 * item models switch textures based on a stack or its holder.
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.item.AllTheStuffItem;
import net.mcreator.combatadditions.item.AmethystSandingPaperItem;
import net.mcreator.combatadditions.item.AncientScripturesItem;
import net.mcreator.combatadditions.item.AwakenedDragoniteItem;
import net.mcreator.combatadditions.item.BandanaItem;
import net.mcreator.combatadditions.item.BeltItem;
import net.mcreator.combatadditions.item.BottomlessBarrelOBombsItem;
import net.mcreator.combatadditions.item.BrokenAnkhItem;
import net.mcreator.combatadditions.item.ChargedGunpowderItem;
import net.mcreator.combatadditions.item.DiamondDaggerItem;
import net.mcreator.combatadditions.item.DiamondKatanaItem;
import net.mcreator.combatadditions.item.DragonScalesItem;
import net.mcreator.combatadditions.item.DragoniteItem;
import net.mcreator.combatadditions.item.DragonsHornItem;
import net.mcreator.combatadditions.item.EldritchAlloyItem;
import net.mcreator.combatadditions.item.EldritchArmorItem;
import net.mcreator.combatadditions.item.EldritchArmorSinisterItem;
import net.mcreator.combatadditions.item.EldritchAxeItem;
import net.mcreator.combatadditions.item.EldritchDaggerItem;
import net.mcreator.combatadditions.item.EldritchKatanaItem;
import net.mcreator.combatadditions.item.EldritchPickaxeItem;
import net.mcreator.combatadditions.item.EldritchScytheItem;
import net.mcreator.combatadditions.item.EldritchSmithingTemplateItem;
import net.mcreator.combatadditions.item.EldritchSpellbookItem;
import net.mcreator.combatadditions.item.EldritchStaffItem;
import net.mcreator.combatadditions.item.EldritchSwordItem;
import net.mcreator.combatadditions.item.EvokersSpellbookItem;
import net.mcreator.combatadditions.item.EvokersStaffItem;
import net.mcreator.combatadditions.item.GoldenBakedPotatoItem;
import net.mcreator.combatadditions.item.GoldenBeetrootItem;
import net.mcreator.combatadditions.item.GoldenBeetrootSoupItem;
import net.mcreator.combatadditions.item.GoldenBreadItem;
import net.mcreator.combatadditions.item.GoldenDaggerItem;
import net.mcreator.combatadditions.item.GoldenKatanaItem;
import net.mcreator.combatadditions.item.GoldenPotatoItem;
import net.mcreator.combatadditions.item.GoldenWheatItem;
import net.mcreator.combatadditions.item.GolemHeartItem;
import net.mcreator.combatadditions.item.GratificationTomeItem;
import net.mcreator.combatadditions.item.HolyWaterItem;
import net.mcreator.combatadditions.item.HuntersJournalItem;
import net.mcreator.combatadditions.item.IronDaggerItem;
import net.mcreator.combatadditions.item.IronKatanaItem;
import net.mcreator.combatadditions.item.MagicMirrorItem;
import net.mcreator.combatadditions.item.MagiciansTrustSwordItem;
import net.mcreator.combatadditions.item.MedningTomeItem;
import net.mcreator.combatadditions.item.MidasTomeItem;
import net.mcreator.combatadditions.item.NetheriteDaggerItem;
import net.mcreator.combatadditions.item.NetheriteKatanaItem;
import net.mcreator.combatadditions.item.PolishedJadeGemItem;
import net.mcreator.combatadditions.item.RamessesAnkhItem;
import net.mcreator.combatadditions.item.RoughJadeGemItem;
import net.mcreator.combatadditions.item.SandingPaperItem;
import net.mcreator.combatadditions.item.SmeltingTomeItem;
import net.mcreator.combatadditions.item.SmolderingAshesItem;
import net.mcreator.combatadditions.item.SodiumMetalItem;
import net.mcreator.combatadditions.item.SodiumNuggetsItem;
import net.mcreator.combatadditions.item.StaffForTestingItem;
import net.mcreator.combatadditions.item.StoneDaggerItem;
import net.mcreator.combatadditions.item.StoneKatanaItem;
import net.mcreator.combatadditions.item.TankerTomeItem;
import net.mcreator.combatadditions.item.TestItemItem;
import net.mcreator.combatadditions.item.TestingitemItem;
import net.mcreator.combatadditions.item.TitanTomeItem;
import net.mcreator.combatadditions.item.TotemBaseItem;
import net.mcreator.combatadditions.item.VialOfBloodItem;
import net.mcreator.combatadditions.item.VillagersSpellbookItem;
import net.mcreator.combatadditions.item.VillagersStaffItem;
import net.mcreator.combatadditions.item.WitchsHatItem;
import net.mcreator.combatadditions.item.WoodenDaggerItem;
import net.mcreator.combatadditions.item.WoodenKatanaItem;
import net.mcreator.combatadditions.item.inventory.AllTheStuffInventoryCapability;
import net.mcreator.combatadditions.item.inventory.EldritchSpellbookInventoryCapability;
import net.mcreator.combatadditions.item.inventory.EvokersSpellbookInventoryCapability;
import net.mcreator.combatadditions.item.inventory.HuntersJournalInventoryCapability;
import net.mcreator.combatadditions.item.inventory.VillagersSpellbookInventoryCapability;
import net.mcreator.combatadditions.procedures.BasicSpelbookPropertyValueProviderProcedure;
import net.mcreator.combatadditions.procedures.EldritchScythePropertyValueProviderProcedure;
import net.mcreator.combatadditions.procedures.GoodSpelbookPropertyValueProviderProcedure;
import net.mcreator.combatadditions.procedures.TheSpellbookToRuleThemAllPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The outer class subscribes to the mod bus for capability registration on both sides. The nested
 * handler below subscribes on the client only, so client-only render classes never load on a
 * dedicated server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CombatadditionsModItems {
	/**
	 * Creates the item register for the "combatadditions" namespace, so every name below becomes a
	 * full ID such as combatadditions:charged_gunpowder. Each constructor reference is stored as a
	 * supplier and is not called here.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("combatadditions");
	/**
	 * The string is the path of the registered ID, and worlds and data files use it to find
	 * stacks. Changing it leaves existing stacks of that ID unresolved, while renaming the field
	 * or the item class does not.
	 */
	public static final DeferredItem<Item> MAGICIANS_TRUSTY_SWORD = REGISTRY.register("magicians_trusty_sword", MagiciansTrustSwordItem::new);
	public static final DeferredItem<Item> CHARGED_GUNPOWDER = REGISTRY.register("charged_gunpowder", ChargedGunpowderItem::new);
	public static final DeferredItem<Item> ROUGH_JADE_GEM = REGISTRY.register("rough_jade_gem", RoughJadeGemItem::new);
	public static final DeferredItem<Item> POLISHED_JADE_GEM = REGISTRY.register("polished_jade_gem", PolishedJadeGemItem::new);
	public static final DeferredItem<Item> SANDING_PAPER = REGISTRY.register("sanding_paper", SandingPaperItem::new);
	/**
	 * Block items go through block(), which copies the block's own ID path, so this item gets the
	 * same ID as the block. Reading the holder here also triggers static initialisation of
	 * CombatadditionsModBlocks. The holder already knows its ID before the block itself is
	 * created.
	 */
	public static final DeferredItem<Item> JADE_BLOCK = block(CombatadditionsModBlocks.JADE_BLOCK);
	public static final DeferredItem<Item> JADE_ORE = block(CombatadditionsModBlocks.JADE_ORE);
	public static final DeferredItem<Item> AMETHYST_SANDING_PAPER = REGISTRY.register("amethyst_sanding_paper", AmethystSandingPaperItem::new);
	public static final DeferredItem<Item> HOLY_WATER = REGISTRY.register("holy_water", HolyWaterItem::new);
	public static final DeferredItem<Item> ENGRAVING_STATION = block(CombatadditionsModBlocks.ENGRAVING_STATION);
	/**
	 * Each armour slot is a nested subclass registered under its own ID, so a helmet-only set like
	 * this one needs just the one entry.
	 */
	public static final DeferredItem<Item> BANDANA_HELMET = REGISTRY.register("bandana_helmet", BandanaItem.Helmet::new);
	public static final DeferredItem<Item> TESTINGITEM = REGISTRY.register("testingitem", TestingitemItem::new);
	public static final DeferredItem<Item> ELDRITCH_PICKAXE = REGISTRY.register("eldritch_pickaxe", EldritchPickaxeItem::new);
	public static final DeferredItem<Item> ELDRITCH_SMITHING_TEMPLATE = REGISTRY.register("eldritch_smithing_template", EldritchSmithingTemplateItem::new);
	public static final DeferredItem<Item> ELDRITCH_SWORD = REGISTRY.register("eldritch_sword", EldritchSwordItem::new);
	public static final DeferredItem<Item> ELDRITCH_AXE = REGISTRY.register("eldritch_axe", EldritchAxeItem::new);
	public static final DeferredItem<Item> BOTTOMLESS_BARREL_O_BOMBS = REGISTRY.register("bottomless_barrel_o_bombs", BottomlessBarrelOBombsItem::new);
	public static final DeferredItem<Item> ELDRITCH_SCYTHE = REGISTRY.register("eldritch_scythe", EldritchScytheItem::new);
	public static final DeferredItem<Item> RAMESSES_ANKH = REGISTRY.register("ramesses_ankh", RamessesAnkhItem::new);
	public static final DeferredItem<Item> BROKEN_ANKH = REGISTRY.register("broken_ankh", BrokenAnkhItem::new);
	public static final DeferredItem<Item> HUNTERS_JOURNAL = REGISTRY.register("hunters_journal", HuntersJournalItem::new);
	public static final DeferredItem<Item> SODIUM_ORE = block(CombatadditionsModBlocks.SODIUM_ORE);
	public static final DeferredItem<Item> SODIUM_METAL = REGISTRY.register("sodium_metal", SodiumMetalItem::new);
	public static final DeferredItem<Item> SODIUM_NUGGETS = REGISTRY.register("sodium_nuggets", SodiumNuggetsItem::new);
	public static final DeferredItem<Item> ELDRITCH_ALLOY = REGISTRY.register("eldritch_alloy", EldritchAlloyItem::new);
	public static final DeferredItem<Item> STAFF_FOR_TESTING = REGISTRY.register("staff_for_testing", StaffForTestingItem::new);
	public static final DeferredItem<Item> UBER_ANVIL = block(CombatadditionsModBlocks.UBER_ANVIL);
	public static final DeferredItem<Item> BELT_LEGGINGS = REGISTRY.register("belt_leggings", BeltItem.Leggings::new);
	public static final DeferredItem<Item> WITCHS_HAT_HELMET = REGISTRY.register("witchs_hat_helmet", WitchsHatItem.Helmet::new);
	/**
	 * The ID "wither_tome" is backed by TitanTomeItem, and only the string is what saves and
	 * recipes refer to. Keep the two in step deliberately when editing.
	 */
	public static final DeferredItem<Item> WITHER_TOME = REGISTRY.register("wither_tome", TitanTomeItem::new);
	public static final DeferredItem<Item> GRATIFICATION_TOME = REGISTRY.register("gratification_tome", GratificationTomeItem::new);
	public static final DeferredItem<Item> MIDAS_TOME = REGISTRY.register("midas_tome", MidasTomeItem::new);
	public static final DeferredItem<Item> GOLDEN_WHEAT = REGISTRY.register("golden_wheat", GoldenWheatItem::new);
	public static final DeferredItem<Item> GOLDEN_BREAD = REGISTRY.register("golden_bread", GoldenBreadItem::new);
	public static final DeferredItem<Item> GOLDEN_POTATO = REGISTRY.register("golden_potato", GoldenPotatoItem::new);
	public static final DeferredItem<Item> GOLDEN_BAKED_POTATO = REGISTRY.register("golden_baked_potato", GoldenBakedPotatoItem::new);
	public static final DeferredItem<Item> GOLDEN_BEETROOT = REGISTRY.register("golden_beetroot", GoldenBeetrootItem::new);
	public static final DeferredItem<Item> GOLDEN_BEETROOT_SOUP = REGISTRY.register("golden_beetroot_soup", GoldenBeetrootSoupItem::new);
	public static final DeferredItem<Item> MEDNING_TOME = REGISTRY.register("medning_tome", MedningTomeItem::new);
	public static final DeferredItem<Item> TANKER_TOME = REGISTRY.register("tanker_tome", TankerTomeItem::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_HELMET = REGISTRY.register("eldritch_armor_helmet", EldritchArmorItem.Helmet::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_CHESTPLATE = REGISTRY.register("eldritch_armor_chestplate", EldritchArmorItem.Chestplate::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_LEGGINGS = REGISTRY.register("eldritch_armor_leggings", EldritchArmorItem.Leggings::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_BOOTS = REGISTRY.register("eldritch_armor_boots", EldritchArmorItem.Boots::new);
	public static final DeferredItem<Item> MAGIC_MIRROR = REGISTRY.register("magic_mirror", MagicMirrorItem::new);
	public static final DeferredItem<Item> BLOCK_OF_SODIUM = block(CombatadditionsModBlocks.BLOCK_OF_SODIUM);
	public static final DeferredItem<Item> SOUL_LANTERN = block(CombatadditionsModBlocks.SOUL_LANTERN);
	public static final DeferredItem<Item> GOLEMS_HEART = block(CombatadditionsModBlocks.GOLEMS_HEART);
	/**
	 * The sinister set is a separate group of four IDs with its own classes, not a property of the
	 * plain eldritch armour above. Each piece must be registered on its own.
	 */
	public static final DeferredItem<Item> ELDRITCH_ARMOR_SINISTER_HELMET = REGISTRY.register("eldritch_armor_sinister_helmet", EldritchArmorSinisterItem.Helmet::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_SINISTER_CHESTPLATE = REGISTRY.register("eldritch_armor_sinister_chestplate", EldritchArmorSinisterItem.Chestplate::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_SINISTER_LEGGINGS = REGISTRY.register("eldritch_armor_sinister_leggings", EldritchArmorSinisterItem.Leggings::new);
	public static final DeferredItem<Item> ELDRITCH_ARMOR_SINISTER_BOOTS = REGISTRY.register("eldritch_armor_sinister_boots", EldritchArmorSinisterItem.Boots::new);
	public static final DeferredItem<Item> VIAL_OF_BLOOD = REGISTRY.register("vial_of_blood", VialOfBloodItem::new);
	public static final DeferredItem<Item> WOODEN_DAGGER = REGISTRY.register("wooden_dagger", WoodenDaggerItem::new);
	public static final DeferredItem<Item> STONE_DAGGER = REGISTRY.register("stone_dagger", StoneDaggerItem::new);
	public static final DeferredItem<Item> GOLDEN_DAGGER = REGISTRY.register("golden_dagger", GoldenDaggerItem::new);
	public static final DeferredItem<Item> IRON_DAGGER = REGISTRY.register("iron_dagger", IronDaggerItem::new);
	public static final DeferredItem<Item> DIAMOND_DAGGER = REGISTRY.register("diamond_dagger", DiamondDaggerItem::new);
	public static final DeferredItem<Item> NETHERITE_DAGGER = REGISTRY.register("netherite_dagger", NetheriteDaggerItem::new);
	public static final DeferredItem<Item> ELDRITCH_DAGGER = REGISTRY.register("eldritch_dagger", EldritchDaggerItem::new);
	public static final DeferredItem<Item> WOODEN_KATANA = REGISTRY.register("wooden_katana", WoodenKatanaItem::new);
	public static final DeferredItem<Item> STONE_KATANA = REGISTRY.register("stone_katana", StoneKatanaItem::new);
	public static final DeferredItem<Item> GOLDEN_KATANA = REGISTRY.register("golden_katana", GoldenKatanaItem::new);
	public static final DeferredItem<Item> IRON_KATANA = REGISTRY.register("iron_katana", IronKatanaItem::new);
	public static final DeferredItem<Item> DIAMOND_KATANA = REGISTRY.register("diamond_katana", DiamondKatanaItem::new);
	public static final DeferredItem<Item> NETHERITE_KATANA = REGISTRY.register("netherite_katana", NetheriteKatanaItem::new);
	public static final DeferredItem<Item> ELDRITCH_KATANA = REGISTRY.register("eldritch_katana", EldritchKatanaItem::new);
	/**
	 * Because block() reuses the block's ID path, any spelling in this item's ID comes from the
	 * block registration and must be changed there, not here.
	 */
	public static final DeferredItem<Item> CRACKED_DEEPSTLATE_BRICK_WALL = block(CombatadditionsModBlocks.CRACKED_DEEPSTLATE_BRICK_WALL);
	public static final DeferredItem<Item> CRACKED_DEEPSTLATE_BRICK_STAIRS = block(CombatadditionsModBlocks.CRACKED_DEEPSTLATE_BRICK_STAIRS);
	public static final DeferredItem<Item> CRACKED_DEEPSTLATE_BRICK_SLAB = block(CombatadditionsModBlocks.CRACKED_DEEPSTLATE_BRICK_SLAB);
	public static final DeferredItem<Item> MOSSY_CALCITE = block(CombatadditionsModBlocks.MOSSY_CALCITE);
	public static final DeferredItem<Item> DRAGONS_HORN = REGISTRY.register("dragons_horn", DragonsHornItem::new);
	/**
	 * Item names and block-item names share one registry, and DeferredRegister rejects a duplicate
	 * name with an exception. A new plain item must not reuse the path of any block passed to
	 * block().
	 */
	public static final DeferredItem<Item> GOLEM_HEART = REGISTRY.register("golem_heart", GolemHeartItem::new);
	public static final DeferredItem<Item> ANCIENT_SCRIPTURES = REGISTRY.register("ancient_scriptures", AncientScripturesItem::new);
	public static final DeferredItem<Item> TOTEM_BASE = REGISTRY.register("totem_base", TotemBaseItem::new);
	/**
	 * Uses the two-argument overload so this block item carries fireResistant properties. Its
	 * dropped entity then survives fire and lava, unlike the default block items above.
	 */
	public static final DeferredItem<Item> WITHER_BLOCK = block(CombatadditionsModBlocks.WITHER_BLOCK, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> TEST_ITEM = REGISTRY.register("test_item", TestItemItem::new);
	/**
	 * This is one of the items that gets an item-handler capability in registerCapabilities, so
	 * its stack acts as a container.
	 */
	public static final DeferredItem<Item> ALL_THE_STUFF = REGISTRY.register("all_the_stuff", AllTheStuffItem::new);
	public static final DeferredItem<Item> SMELTING_TOME = REGISTRY.register("smelting_tome", SmeltingTomeItem::new);
	public static final DeferredItem<Item> DRAGONITE_HELMET = REGISTRY.register("dragonite_helmet", DragoniteItem.Helmet::new);
	public static final DeferredItem<Item> DRAGONITE_CHESTPLATE = REGISTRY.register("dragonite_chestplate", DragoniteItem.Chestplate::new);
	public static final DeferredItem<Item> DRAGONITE_LEGGINGS = REGISTRY.register("dragonite_leggings", DragoniteItem.Leggings::new);
	public static final DeferredItem<Item> DRAGONITE_BOOTS = REGISTRY.register("dragonite_boots", DragoniteItem.Boots::new);
	public static final DeferredItem<Item> AWAKENED_DRAGONITE_HELMET = REGISTRY.register("awakened_dragonite_helmet", AwakenedDragoniteItem.Helmet::new);
	public static final DeferredItem<Item> AWAKENED_DRAGONITE_CHESTPLATE = REGISTRY.register("awakened_dragonite_chestplate", AwakenedDragoniteItem.Chestplate::new);
	public static final DeferredItem<Item> AWAKENED_DRAGONITE_LEGGINGS = REGISTRY.register("awakened_dragonite_leggings", AwakenedDragoniteItem.Leggings::new);
	public static final DeferredItem<Item> AWAKENED_DRAGONITE_BOOTS = REGISTRY.register("awakened_dragonite_boots", AwakenedDragoniteItem.Boots::new);
	public static final DeferredItem<Item> DRAGON_SCALES = REGISTRY.register("dragon_scales", DragonScalesItem::new);
	public static final DeferredItem<Item> VILLAGERS_SPELLBOOK = REGISTRY.register("villagers_spellbook", VillagersSpellbookItem::new);
	public static final DeferredItem<Item> EVOKERS_SPELLBOOK = REGISTRY.register("evokers_spellbook", EvokersSpellbookItem::new);
	public static final DeferredItem<Item> ELDRITCH_SPELLBOOK = REGISTRY.register("eldritch_spellbook", EldritchSpellbookItem::new);
	public static final DeferredItem<Item> VILLAGERS_STAFF = REGISTRY.register("villagers_staff", VillagersStaffItem::new);
	public static final DeferredItem<Item> EVOKERS_STAFF = REGISTRY.register("evokers_staff", EvokersStaffItem::new);
	public static final DeferredItem<Item> ELDRITCH_STAFF = REGISTRY.register("eldritch_staff", EldritchStaffItem::new);
	public static final DeferredItem<Item> PRISMARINE_ENGRAVED_CHISELED_QUARTZ_BLOCK = block(CombatadditionsModBlocks.PRISMARINE_ENGRAVED_CHISELED_QUARTZ_BLOCK);
	public static final DeferredItem<Item> PRISMARINE_ENGRAVED_BLOCK_OF_QUARTZ = block(CombatadditionsModBlocks.PRISMARINE_ENGRAVED_BLOCK_OF_QUARTZ);
	public static final DeferredItem<Item> PRISMARINE_ENGRAVED_QUARTZ_PILLAR = block(CombatadditionsModBlocks.PRISMARINE_ENGRAVED_QUARTZ_PILLAR);
	public static final DeferredItem<Item> PRISMARINE_ENGRAVED_QUARTZ_STAIRS = block(CombatadditionsModBlocks.PRISMARINE_ENGRAVED_QUARTZ_STAIRS);
	public static final DeferredItem<Item> PRISMARINE_ENGRAVED_QUARTZ_SLAB = block(CombatadditionsModBlocks.PRISMARINE_ENGRAVED_QUARTZ_SLAB);
	public static final DeferredItem<Item> EMPTY_CONDUIT_BLOCK = block(CombatadditionsModBlocks.EMPTY_CONDUIT_BLOCK);
	/**
	 * Fields initialise in declaration order, and DeferredRegister keeps insertion order. New
	 * entries appended here are therefore queued after all existing ones.
	 */
	public static final DeferredItem<Item> SMOLDERING_ASHES = REGISTRY.register("smoldering_ashes", SmolderingAshesItem::new);

	/**
	 * Runs on the mod bus after registries are populated, so each .get() below returns the real
	 * Item rather than failing on an unbound holder.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Binds the stack-level item-handler capability for one item only. On each query the
		// provider builds a fresh wrapper around the queried stack. The context argument is unused
		// because the ITEM capability has no context. Querying any other item for this capability
		// yields no handler unless something else registered one.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new HuntersJournalInventoryCapability(itemStack), HUNTERS_JOURNAL.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new AllTheStuffInventoryCapability(itemStack), ALL_THE_STUFF.get());
		// The three spellbooks each get their own wrapper type. Their inventories are separate
		// types even though the books share a role.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new VillagersSpellbookInventoryCapability(itemStack), VILLAGERS_SPELLBOOK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new EvokersSpellbookInventoryCapability(itemStack), EVOKERS_SPELLBOOK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) -> new EldritchSpellbookInventoryCapability(itemStack), ELDRITCH_SPELLBOOK.get());
	}

	/**
	 * Convenience overload for the common case. It creates a new Properties object on each call,
	 * so no two block items share one mutable properties instance.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The ID comes from the holder's path only, and this registry supplies the namespace. For
	 * example, a holder for combatadditions:jade_ore yields the item combatadditions:jade_ore.
	 * block.get() runs inside the supplier, which relies on blocks being registered before items,
	 * as the game does. The properties object is captured by the lambda and used when the supplier
	 * runs.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Subscribes only on the client distribution. ItemProperties and model property functions are
	 * client-only, so a dedicated server never loads this class.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * Fires once during client setup. At that point all items exist, so the DeferredItem
		 * fields can be resolved.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup may run in parallel with other mods' handlers. The registrations are
			// queued with enqueueWork so they run on the main thread after the parallel phase.
			event.enqueueWork(() -> {
				// Copies the shield's own "minecraft:blocking" property function and registers it
				// on the sword. The sword's model can then use the same blocking predicate, which
				// the shield reports while a holder is actively using that very stack. The
				// shield's function is looked up at this point, after vanilla item properties have
				// been set up.
				ItemProperties.register(ELDRITCH_SWORD.get(), ResourceLocation.parse("minecraft:blocking"), ItemProperties.getProperty(new ItemStack(Items.SHIELD), ResourceLocation.parse("minecraft:blocking")));
				// The value depends only on the stack being rendered, not on the holder or world.
				// The procedure's result is cast to float because property functions return float.
				// Item model overrides pick the last override whose predicate thresholds are all
				// at or below the value, so a value of 1 selects an override keyed at 1 but not
				// one keyed at 2.
				ItemProperties.register(ELDRITCH_SCYTHE.get(), ResourceLocation.parse("combatadditions:eldritch_scythe_hurtful"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) EldritchScythePropertyValueProviderProcedure.execute(itemStackToRender));
				// The value here is computed from the holding entity rather than the stack. The
				// entity argument can be null when a stack is drawn without a holder, such as on
				// the ground or in an item frame. It is passed to the procedure unchanged.
				ItemProperties.register(VILLAGERS_SPELLBOOK.get(), ResourceLocation.parse("combatadditions:villagers_spellbook_inmainhand"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) BasicSpelbookPropertyValueProviderProcedure.execute(entity));
				// Each spellbook registers its own property ID. Each model's override predicate
				// must name that book's ID, not a shared one.
				ItemProperties.register(EVOKERS_SPELLBOOK.get(), ResourceLocation.parse("combatadditions:evokers_spellbook_inmainhand"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) GoodSpelbookPropertyValueProviderProcedure.execute(entity));
				// Same pattern as the other two books, with its own procedure supplying the
				// entity-based value.
				ItemProperties.register(ELDRITCH_SPELLBOOK.get(), ResourceLocation.parse("combatadditions:eldritch_spellbook_inmainhand"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) TheSpellbookToRuleThemAllPropertyValueProviderProcedure.execute(entity));
			});
		}
	}
}
