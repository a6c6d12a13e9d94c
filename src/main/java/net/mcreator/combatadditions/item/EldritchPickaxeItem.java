/*
 * Defines a fire-resistant eldritch pickaxe with damage 1 (2 total) and speed 4 - 2.8 = 1.2,
 * harvesting like netherite through the shared tier.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class EldritchPickaxeItem extends PickaxeItem {
	public EldritchPickaxeItem() {
		super(EldritchAlloyItem.TOOL_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(EldritchAlloyItem.TOOL_TIER, 1f, -2.8f)).fireResistant());
	}
}
