/*
 * Defines the stackable eldritch alloy item and the tier shared by the eldritch axe, dagger,
 * katana, pickaxe, scythe and sword in this package.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class EldritchAlloyItem extends Item {
	/**
	 * The tier of every eldritch tool and weapon: repaired with eldritch alloy.
	 */
	public static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			return 2500;
		}

		@Override
		public float getSpeed() {
			return 10f;
		}

		@Override
		public float getAttackDamageBonus() {
			// Adds no tier bonus, so each eldritch weapon's damage comes only from its own
			// createAttributes value.
			return 0;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			// Blocks a netherite tool can't harvest are refused here too, so harvest level matches
			// netherite.
			return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 15;
		}

		@Override
		public Ingredient getRepairIngredient() {
			// Looked up on each call, so the alloy item only needs to be registered by the time
			// repair is checked, not when the tier is built.
			return Ingredient.of(new ItemStack(CombatadditionsModItems.ELDRITCH_ALLOY.get()));
		}
	};

	public EldritchAlloyItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
