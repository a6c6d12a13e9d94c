/*
 * Engraves the item in the open menu's first slot according to the material in its second slot,
 * and writes a one-item result to the third slot. The input stack is copied once at the start.
 * Each of ten material branches, plus a barrier branch, then tests that copy against the current
 * material slot in turn. An engraving branch runs only when the copy's custom data lacks a true
 * "engraved" flag. It saves the display name under "itemName", sets a custom name with a coloured
 * diamond prefix, and sets both the shared flag and a per-material flag. The barrier branch undoes
 * this for an engraved copy, and no branch consumes the input or material stacks.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds one static procedure and no fields, so all state lives on the item stacks and on the
 * player's open menu.
 */
public class EngravingRecipesProcedure {
	/**
	 * A non-player entity, or a player with some other container open, reads every slot as
	 * ItemStack.EMPTY, so every air test below fails and nothing is written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holds a copy, so renaming and tagging never touch the stack still in slot 0; only copies
		// of it reach slot 2.
		ItemStack outputitem = ItemStack.EMPTY;
		ItemStack engravematerial = ItemStack.EMPTY;
		// Slot 0 is the input. When it is empty, the copy's item is air and every branch stops at
		// its first test.
		outputitem = ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).copy());
		// Each branch repeats this air test on the same copy, so an empty input skips all of them.
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// The branch is chosen only by the item type in slot 1; the size of the material stack
			// is never read. Since slot 1 holds one item type, at most one branch can match per
			// call.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get()) {
				// An item that already has engraved=true is left unchanged, so a second material
				// cannot add another engraving. A stack with no custom data reads as false through
				// CustomData.EMPTY.
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						// This is read before the custom name is replaced below, so it keeps the
						// pre-engraving name, brackets included, for the barrier branch to
						// restore.
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					// ItemStack.getDisplayName wraps the name in square brackets, and the replace
					// calls strip them. For example, "[Iron Sword]" becomes a bold diamond in this
					// material's colour, a formatting reset, then "Iron Sword".
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A73\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						// The shared flag is the only one that the not-engraved tests and the
						// barrier branch read. The material flag set next records which material
						// was used.
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "jadeEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						// The result always has a count of one, so an input stack of 5 swords
						// still yields a single engraved sword in slot 2.
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						// Slot 2 is written only when a branch succeeds. If no branch matches,
						// slot 2 keeps whatever it held before.
						_menu.getSlots().get(2).set(_setstack);
						// Sends the changed slot contents to the client, so the result shows
						// without waiting for another sync.
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Diamond takes the same steps as the jade branch, with its own colour code in the
			// prefix and the diamondEngraved flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.DIAMOND) {
				// The copy changes only inside a successful branch, and that branch sets engraved,
				// so this test also stops a second engraving in the same call.
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					// Only the colour code after the bold code differs from the other branches;
					// the bracket stripping is the same.
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A7b\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "diamondEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Iron ingot follows the same steps, with its own colour code and the ironEngraved
			// flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.IRON_INGOT) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A77\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "ironEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						// Each branch writes its own single-item copy to slot 2, so the prefix and
						// flags always match the material in slot 1 at the time of the call.
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Gold ingot follows the same steps, with its own colour code and the goldEngraved
			// flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.GOLD_INGOT) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A76\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "goldEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Emerald follows the same steps, with its own colour code and the emeraldEngraved
			// flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.EMERALD) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A72\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "emeraldEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Lapis lazuli follows the same steps, with its own colour code and the lapisEngraved
			// flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.LAPIS_LAZULI) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A71\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "lapisEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Netherite ingot follows the same steps, with its own colour code and the
			// netheriteEngraved flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.NETHERITE_INGOT) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A78\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "netheriteEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Quartz follows the same steps, with its own colour code and the quartzEngraved flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.QUARTZ) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A7f\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "quartzEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Redstone follows the same steps, with its own colour code and the redstoneEngraved
			// flag.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.REDSTONE) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A74\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "redstoneEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// Copper ingot is the last material, with its own colour code and the copperEngraved
			// flag. Any other material item matches no branch.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Items.COPPER_INGOT) {
				if (!((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved"))) {
					{
						final String _tagName = "itemName";
						final String _tagValue = (outputitem).getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putString(_tagName, _tagValue));
					}
					outputitem.set(DataComponents.CUSTOM_NAME, Component.literal(("\u00A7l\u00A7c\u2666 \u00A7r" + outputitem.getDisplayName().getString().replace("]", "").replace("[", ""))));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "copperEngraved";
						final boolean _tagValue = true;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		// A barrier in the material slot removes the engraving and restores the stored name
		if ((outputitem).getItem() != Blocks.AIR.asItem()) {
			// A barrier block item in slot 1 selects the restore path instead of an engraving.
			if ((entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.BARRIER.asItem()) {
				// This is the reverse of the engraving test: only an item with engraved=true is
				// restored, and a barrier next to an unengraved item writes nothing.
				if ((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("engraved")) {
					// The saved itemName still has getDisplayName's brackets, so they are stripped
					// here; "[Iron Sword]" comes back as "Iron Sword". The text is set as a custom
					// name; the custom-name component is not removed.
					outputitem.set(DataComponents.CUSTOM_NAME,
							Component.literal((outputitem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("itemName").replace("]", "").replace("[", "")));
					{
						final String _tagName = "engraved";
						final boolean _tagValue = false;
						// The flags are set to false, not removed, so their keys stay in the
						// custom data. The saved itemName also stays, and the next engraving
						// overwrites it.
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						// All ten material flags are cleared whatever material was used, because
						// this branch never reads them.
						final String _tagName = "jadeEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "diamondEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "ironEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "goldEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "emeraldEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "lapisEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "netheriteEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "quartzEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "redstoneEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					{
						final String _tagName = "copperEngraved";
						final boolean _tagValue = false;
						CustomData.update(DataComponents.CUSTOM_DATA, outputitem, tag -> tag.putBoolean(_tagName, _tagValue));
					}
					// The restored item goes to slot 2 as one item, the same way as in the
					// engraving branches.
					if (entity instanceof Player _player && _player.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (outputitem).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
	}
}
