// Stand-in for Minecraft's player: inventory, abilities, food, cooldowns and the messages it is shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	/** One line the player was shown: in chat, or on the action bar above the hotbar. */
	public record Message(Component text, boolean actionBar) {
	}

	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	private final List<Message> messages = new ArrayList<>();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	/** The menu open now: the inventory's own when no container is open. */
	public AbstractContainerMenu containerMenu = inventoryMenu;

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED).add(Attributes.SNEAKING_SPEED);
	}

	public GameProfile getGameProfile() {
		return gameProfile;
	}

	@Override
	public Component getName() {
		return Component.literal(gameProfile.getName());
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** Shows the text in chat, or on the action bar when actionBar is true. */
	public void displayClientMessage(Component text, boolean actionBar) {
		messages.add(new Message(text, actionBar));
	}

	/** Every line shown to this player so far. */
	public List<Message> getMessages() {
		return messages;
	}

	/** Closes the open container, going back to the inventory menu. */
	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	/**
	 * Throws the stack out in front of the player, posting ItemTossEvent; a cancelled toss puts it
	 * back into the inventory and gives null.
	 */
	public ItemEntity drop(ItemStack stack, boolean traceItem) {
		if (stack.isEmpty())
			return null;
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		item.setDeltaMovement(getLookAngle().scale(0.3));
		if (NeoForge.EVENT_BUS.post(new ItemTossEvent(item, this)).isCanceled()) {
			inventory.add(stack);
			return null;
		}
		level().addFreshEntity(item);
		return item;
	}

	/** A melee hit with the main hand: attack damage dealt as a player attack, then the weapon's hurtEnemy. */
	public void attack(Entity target) {
		ItemStack weapon = getMainHandItem();
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		// Unlike Minecraft, no cooldown scaling, critical hit, knockback, sweep or
		// AttackEntityEvent.
		if (target.hurt(new DamageSource(level().holderOrThrow(DamageTypes.PLAYER_ATTACK), this), damage) && target instanceof LivingEntity living)
			weapon.getItem().hurtEnemy(weapon, living, this);
	}

	@Override
	protected boolean isInvulnerableTo(DamageSource source) {
		return abilities.invulnerable;
	}

	/** Each worn armour piece wears by a quarter of the damage, at least 1; a piece worn out breaks. */
	@Override
	protected void hurtArmor(DamageSource source, float damage) {
		for (ItemStack piece : inventory.armor)
			if (piece.getItem() instanceof ArmorItem)
				piece.hurtAndBreak(Math.max(1, (int) (damage / 4)), (ServerLevel) level(), this instanceof ServerPlayer sp ? sp : null, item -> {
				});
	}

	/** Posts PlayerTickEvent.Pre, ticks the entity, the cooldowns and each inventory stack, then posts PlayerTickEvent.Post. */
	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		cooldowns.tick();
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			ItemStack stack = inventory.getItem(slot);
			// Minecraft compares the selected index within each compartment; here only a main slot
			// can count as selected.
			if (!stack.isEmpty())
				stack.getItem().inventoryTick(stack, level(), this, slot < 36 ? slot : slot == 40 ? 0 : slot - 36, slot == inventory.selected);
		}
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
