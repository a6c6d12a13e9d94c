/*
 * Registers the witch's hat armour material during registry setup and builds the helmet from it.
 * registerArmorMaterial stores the registered material in the shared static ARMOR_MATERIAL, and
 * the constructor passes that field to ArmorItem. So the helmet must be constructed only after the
 * armour material registry event has run; before that the field is null.
 */
package net.mcreator.combatadditions.item;

import java.util.EnumMap;
import java.util.List;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class WitchsHatItem extends ArmorItem {
	/**
	 * Filled in by registerArmorMaterial; read by every constructor call.
	 */
	public static Holder<ArmorMaterial> ARMOR_MATERIAL = null;

	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		// The callback runs only for the armour material registry, so other registry events leave
		// the field alone.
		event.register(Registries.ARMOR_MATERIAL, registerHelper -> {
			ArmorMaterial armorMaterial = new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
				// Only the helmet slot gets a defence value (1); the map has no entry for any
				// other piece.
				map.put(ArmorItem.Type.HELMET, 1);
			}), 25, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_generic")), () -> Ingredient.of(), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("combatadditions:witchs_hat"))), 0f, 0f);
			registerHelper.register(ResourceLocation.parse("combatadditions:witchs_hat"), armorMaterial);
			// Wrapped as a holder of the registered object so the constructor can hand it to
			// ArmorItem.
			ARMOR_MATERIAL = BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(armorMaterial);
		});
	}

	public WitchsHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends WitchsHatItem {
		public Helmet() {
			// Durability comes from the helmet type's per-slot factor scaled by 5.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(5)));
		}
	}
}
