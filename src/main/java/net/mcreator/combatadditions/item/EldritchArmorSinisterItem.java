/*
 * Registers a second eldritch armor material with the same stats as the plain eldritch armor but
 * its own id and texture layer, and defines four fire-resistant pieces on it. The registration
 * callback fills the static ARMOR_MATERIAL holder read by the shared constructor, so pieces must
 * be built only after that registration runs, or they get null. Only the chestplate adds
 * behaviour. Each tick it sits in a player's armor slots, it runs
 * EldritchArmorSinisterChestplateTickEventProcedure for the wearer.
 */
package net.mcreator.combatadditions.item;

import java.util.EnumMap;
import java.util.List;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.procedures.EldritchArmorSinisterChestplateTickEventProcedure;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class EldritchArmorSinisterItem extends ArmorItem {
	/**
	 * Null until the registration callback sets it; every piece constructor reads it.
	 */
	public static Holder<ArmorMaterial> ARMOR_MATERIAL = null;

	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		// Runs only for the armor-material registry.
		event.register(Registries.ARMOR_MATERIAL, registerHelper -> {
			// Defense 3 + 8 + 6 + 3 = 20 for a player set, with BODY for animal armor. Then come
			// enchantability 15, the generic equip sound, eldritch alloy for repair, one texture
			// layer, toughness 3 and knockback resistance 0.1 per piece.
			ArmorMaterial armorMaterial = new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
				map.put(ArmorItem.Type.BOOTS, 3);
				map.put(ArmorItem.Type.LEGGINGS, 6);
				map.put(ArmorItem.Type.CHESTPLATE, 8);
				map.put(ArmorItem.Type.HELMET, 3);
				map.put(ArmorItem.Type.BODY, 8);
			}), 15, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_generic")), () -> Ingredient.of(new ItemStack(CombatadditionsModItems.ELDRITCH_ALLOY.get())), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("combatadditions:eldritch_armor_sinister"))), 3f, 0.1f);
			// Uses an id distinct from the plain eldritch armor, so both materials can be
			// registered together.
			registerHelper.register(ResourceLocation.parse("combatadditions:eldritch_armor_sinister"), armorMaterial);
			// Stores the holder read by the constructors.
			ARMOR_MATERIAL = BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(armorMaterial);
		});
	}

	public EldritchArmorSinisterItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends EldritchArmorSinisterItem {
		public Helmet() {
			// Multiplier 37 on the slot base: helmet 11 × 37 = 407 uses, chestplate 592, leggings
			// 555, boots 481.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(37)).fireResistant());
		}
	}

	public static class Chestplate extends EldritchArmorSinisterItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(37)).fireResistant());
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// The default tick runs first; the effect below is added on top.
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// Fires only for a player whose worn armor list holds this stack, so a chestplate
			// merely carried in the inventory does nothing.
			if (entity instanceof Player player && player.getInventory().armor.contains(itemstack)) {
				EldritchArmorSinisterChestplateTickEventProcedure.execute(entity);
			}
		}
	}

	public static class Leggings extends EldritchArmorSinisterItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(37)).fireResistant());
		}
	}

	public static class Boots extends EldritchArmorSinisterItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(37)).fireResistant());
		}
	}
}
