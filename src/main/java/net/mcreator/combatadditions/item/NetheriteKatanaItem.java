/*
 * Defines a fire-resistant netherite sword with damage 3 plus the tier bonus 4, for 8 total, at
 * 1.8 attacks a second.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteKatanaItem extends SwordItem {
	public NetheriteKatanaItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 3f, -2.2f)).fireResistant());
	}
}
