package net.mcreator.combatadditions.item;

import java.util.EnumMap;
import java.util.List;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Armor item family whose material is built and registered on the mod bus, then kept in a static
 * holder. Every piece's constructor passes that holder to ArmorItem. The four nested classes
 * differ only in slot and durability, and all four are fire resistant.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public abstract class AwakenedDragoniteItem extends ArmorItem {
	/**
	 * Stays null until the registration below runs. The constructors read this field, so pieces
	 * must be created only after it has been set.
	 */
	public static Holder<ArmorMaterial> ARMOR_MATERIAL = null;

	@SubscribeEvent
	public static void registerArmorMaterial(RegisterEvent event) {
		// The callback runs only when the event is for the armor material registry; events for
		// other registries skip it.
		event.register(Registries.ARMOR_MATERIAL, registerHelper -> {
			// Defense points per slot are boots 4, leggings 7, chestplate 9 and helmet 4, plus 9
			// for the body slot. The remaining arguments are enchantability 18, the generic equip
			// sound, dragon scales as the repair item, one texture layer, toughness 3.5 and
			// knockback resistance 0.1.
			ArmorMaterial armorMaterial = new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
				map.put(ArmorItem.Type.BOOTS, 4);
				map.put(ArmorItem.Type.LEGGINGS, 7);
				map.put(ArmorItem.Type.CHESTPLATE, 9);
				map.put(ArmorItem.Type.HELMET, 4);
				map.put(ArmorItem.Type.BODY, 9);
			}), 18, DeferredHolder.create(Registries.SOUND_EVENT, ResourceLocation.parse("item.armor.equip_generic")), () -> Ingredient.of(new ItemStack(CombatadditionsModItems.DRAGON_SCALES.get())), List.of(new ArmorMaterial.Layer(ResourceLocation.parse("combatadditions:awakened_dragonite"))), 3.5f, 0.1f);
			registerHelper.register(ResourceLocation.parse("combatadditions:awakened_dragonite"), armorMaterial);
			// Wraps the same instance that was just registered, so the holder refers to that
			// registry entry.
			ARMOR_MATERIAL = BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(armorMaterial);
		});
	}

	public AwakenedDragoniteItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends AwakenedDragoniteItem {
		public Helmet() {
			// Durability is the slot's base value times 40; for the helmet that is 11 × 40 = 440
			// uses.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(40)).fireResistant());
		}
	}

	public static class Chestplate extends AwakenedDragoniteItem {
		public Chestplate() {
			// Chestplate durability: 16 × 40 = 640 uses.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(40)).fireResistant());
		}
	}

	public static class Leggings extends AwakenedDragoniteItem {
		public Leggings() {
			// Leggings durability: 15 × 40 = 600 uses.
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(40)).fireResistant());
		}
	}

	public static class Boots extends AwakenedDragoniteItem {
		public Boots() {
			// Boots durability: 13 × 40 = 520 uses.
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(40)).fireResistant());
		}
	}
}
