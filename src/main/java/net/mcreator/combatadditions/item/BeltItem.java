/*
 * Single-piece leggings armor. Its material is registered on the mod bus and kept in a static
 * holder that the leggings' constructor passes to ArmorItem.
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
public abstract class BeltItem extends ArmorItem {
	/**
	 * Null until registerArmorMaterial runs. The constructor passes it on as it is, so it must be
	 * set before any leggings are created.
	 */
	public static Holder<ArmorMaterial> ARMOR_MATERIAL = null;

	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		event.register(Registries.ARMOR_MATERIAL, registerHelper -> {
			// Only the leggings slot gets defense, 2 points. Enchantability is 15, the repair
			// ingredient is empty so no item matches it, and toughness and knockback resistance
			// are both 0.
			ArmorMaterial armorMaterial = new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
				map.put(ArmorItem.Type.LEGGINGS, 2);
			}), 15, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_generic")), () -> Ingredient.of(), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("combatadditions:belt"))), 0f, 0f);
			registerHelper.register(ResourceLocation.parse("combatadditions:belt"), armorMaterial);
			// The holder wraps the instance just registered, which ties it to that registry entry.
			ARMOR_MATERIAL = BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(armorMaterial);
		});
	}

	public BeltItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Leggings extends BeltItem {
		public Leggings() {
			// Durability is the leggings base times 5: 15 × 5 = 75 uses.
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(5)));
		}
	}
}
