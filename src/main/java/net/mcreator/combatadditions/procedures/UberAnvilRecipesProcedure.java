/*
 * Builds the result of a custom anvil-style menu: slot 0 holds the base item, slot 1 the modifier,
 * and slot 2 the output. The base is copied, then checked against each recipe in turn. A matching
 * recipe edits the copy's custom data or enchantments, writes a single-count copy to slot 2, and
 * broadcasts the menu. The checks are separate ifs rather than else-ifs, so an earlier match's
 * edits stay on the copy and a later match overwrites slot 2. Slots 0 and 1 are never changed
 * here, and slot 2 is left as it was when nothing matches.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class UberAnvilRecipesProcedure {
	/**
	 * Needs a player whose open container is a MenuAccessor. For any other entity every slot read
	 * gives an empty stack and no slot is written, so the call does nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack baseItem = ItemStack.EMPTY;
		// The copy keeps slot 0 untouched while the branches below change baseItem.
		baseItem = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
				? _menu.getSlots().get(0).getItem()
				: ItemStack.EMPTY).copy();
		// Echo sword upgrades
		if (baseItem.getItem() == CombatadditionsModItems.MAGICIANS_TRUSTY_SWORD.get()
				&& (entity instanceof Player _plrSlotItem12 && _plrSlotItem12.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == Items.ECHO_SHARD
				&& baseItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("echoShards") < 4) {
			{
				String _tagName = "echoShards";
				// A missing echoShards tag reads as 0, and the guard only admits counts under 4,
				// so each pass adds one up to 4. For example, a sword at 3 gives an output at 4,
				// and a sword already at 4 no longer matches.
				double _tagValue = baseItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("echoShards") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The same write pattern closes every branch, and whichever branch runs last decides
			// what slot 2 shows.
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack7 = baseItem.copy();
				_setstack7.setCount(1);
				// Slot 2 gets its own single-item copy, so later edits to baseItem in this call
				// don't reach it, and the input stack's count is not carried over.
				_menu.getSlots().get(2).set(_setstack7);
				// Sends the new slot contents to the client watching the menu.
				_player.containerMenu.broadcastChanges();
			}
		}
		// Slaying tome 1
		if (baseItem.is(ItemTags.create(ResourceLocation.parse("minecraft:swords")))
				&& (entity instanceof Player _plrSlotItem43 && _plrSlotItem43.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == CombatadditionsModItems.WITHER_TOME.get()) {
			{
				// An uber enchantment is stored as a flag plus a name string in custom data, so a
				// second tome replaces the name instead of adding another.
				String _tagName = "UberEnchanted";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putBoolean(_tagName, _tagValue));
			}
			{
				String _tagName = "UberEnchantment";
				String _tagValue = "Titan Slayer";
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack13 = baseItem.copy();
				_setstack13.setCount(1);
				_menu.getSlots().get(2).set(_setstack13);
				_player.containerMenu.broadcastChanges();
			}
		}
		// End slayer tome 1
		// Slaying tome 2
		if (baseItem.is(ItemTags.create(ResourceLocation.parse("minecraft:swords")))
				&& (entity instanceof Player _plrSlotItem59 && _plrSlotItem59.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == CombatadditionsModItems.GRATIFICATION_TOME.get()) {
			{
				// This branch uses the same sword base as the one above, and only the tome in slot
				// 1 differs, so at most one of the two applies per call.
				String _tagName = "UberEnchanted";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putBoolean(_tagName, _tagValue));
			}
			{
				String _tagName = "UberEnchantment";
				String _tagValue = "Instant Gratification";
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack19 = baseItem.copy();
				_setstack19.setCount(1);
				_menu.getSlots().get(2).set(_setstack19);
				_player.containerMenu.broadcastChanges();
			}
		}
		// End slayer tome 2
		// Greed tome 2
		if (baseItem.is(ItemTags.create(ResourceLocation.parse("minecraft:hoes")))
				&& (entity instanceof Player _plrSlotItem91 && _plrSlotItem91.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == CombatadditionsModItems.MIDAS_TOME.get()) {
			{
				// This branch takes any item in the hoes tag as its base.
				String _tagName = "UberEnchanted";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putBoolean(_tagName, _tagValue));
			}
			{
				String _tagName = "UberEnchantment";
				String _tagValue = "Midas' Touch";
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack25 = baseItem.copy();
				_setstack25.setCount(1);
				_menu.getSlots().get(2).set(_setstack25);
				_player.containerMenu.broadcastChanges();
			}
		}
		// End greed tome 2
		// Mending Tome
		if ((entity instanceof Player _plrSlotItem106 && _plrSlotItem106.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
				? _menu.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CombatadditionsModItems.MEDNING_TOME.get()) {
			// This branch has no check on the base item, so whatever is in slot 0 is offered with
			// Mending at level 1. The registry lookup and getOrThrow throw if the enchantment
			// registry or the Mending entry is absent.
			baseItem.enchant(
					((world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)).getOrThrow((Enchantments.MENDING))), (int) 1);
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack29 = baseItem.copy();
				_setstack29.setCount(1);
				_menu.getSlots().get(2).set(_setstack29);
				_player.containerMenu.broadcastChanges();
			}
		}
		// End mending tome
		// Tanker Tome
		if (baseItem.is(ItemTags.create(ResourceLocation.parse("minecraft:chest_armor")))
				&& (entity instanceof Player _plrSlotItem25 && _plrSlotItem25.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == CombatadditionsModItems.TANKER_TOME.get()) {
			{
				// This branch takes any item in the chest_armor tag as its base.
				String _tagName = "UberEnchanted";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putBoolean(_tagName, _tagValue));
			}
			{
				String _tagName = "UberEnchantment";
				String _tagValue = "Aboslute Tank";
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack35 = baseItem.copy();
				_setstack35.setCount(1);
				_menu.getSlots().get(2).set(_setstack35);
				_player.containerMenu.broadcastChanges();
			}
		}
		// End tanker tome
		// Smelting Tome
		if (baseItem.is(ItemTags.create(ResourceLocation.parse("minecraft:pickaxes")))
				&& (entity instanceof Player _plrSlotItem33 && _plrSlotItem33.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == CombatadditionsModItems.SMELTING_TOME.get()) {
			{
				// This branch takes any item in the pickaxes tag as its base.
				String _tagName = "UberEnchanted";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putBoolean(_tagName, _tagValue));
			}
			{
				String _tagName = "UberEnchantment";
				String _tagValue = "Smelting Touch";
				CustomData.update(DataComponents.CUSTOM_DATA, baseItem, tag -> tag.putString(_tagName, _tagValue));
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				ItemStack _setstack41 = baseItem.copy();
				_setstack41.setCount(1);
				_menu.getSlots().get(2).set(_setstack41);
				_player.containerMenu.broadcastChanges();
			}
		}
		// End smelting tome
		// More Totem Recipes
		if (baseItem.getItem() == CombatadditionsModItems.TOTEM_BASE.get()
				&& (entity instanceof Player _plrSlotItem23 && _plrSlotItem23.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == Blocks.EMERALD_BLOCK.asItem()
				&& hasEntityRecipe(entity, ResourceLocation.parse("combatadditions:totem_of_undying_recipe"))) {
			if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
				// Besides the two items, this recipe needs the totem recipe unlocked in the
				// player's recipe book. The output is a brand-new vanilla totem rather than the
				// base copy, so nothing from slot 0 carries over.
				ItemStack _setstack46 = new ItemStack(Items.TOTEM_OF_UNDYING).copy();
				_setstack46.setCount(1);
				_menu.getSlots().get(2).set(_setstack46);
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Reads the recipe book of the player object on the current side: the server player on the
	 * server, or the local player on the client. Any other entity counts as not having the recipe.
	 */
	private static boolean hasEntityRecipe(Entity entity, ResourceLocation recipe) {
		if (entity instanceof ServerPlayer player)
			return player.getRecipeBook().contains(recipe);
		else if (entity instanceof LocalPlayer player && player.level().isClientSide())
			return player.getRecipeBook().contains(recipe);
		return false;
	}
}
