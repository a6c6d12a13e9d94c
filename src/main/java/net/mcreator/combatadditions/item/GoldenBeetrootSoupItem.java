/*
 * Defines an always-edible single-stack food restoring 10 hunger, with saturation 10 × 1.2 × 2 =
 * 24, at uncommon rarity.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenBeetrootSoupItem extends Item {
	public GoldenBeetrootSoupItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON).food((new FoodProperties.Builder()).nutrition(10).saturationModifier(1.2f).alwaysEdible().build()));
	}
}
