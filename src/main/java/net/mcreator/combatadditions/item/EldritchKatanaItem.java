/*
 * Defines a fire-resistant eldritch sword with damage 8 and no tier bonus, for 9 total, at 1.8
 * attacks a second.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class EldritchKatanaItem extends SwordItem {
	public EldritchKatanaItem() {
		super(EldritchAlloyItem.TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(EldritchAlloyItem.TOOL_TIER, 8f, -2.2f)).fireResistant());
	}
}
