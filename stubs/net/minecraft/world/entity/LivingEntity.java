// Stand-in for Minecraft's living entity: attributes, health, equipment and damage.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	public int deathTime;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private ItemStack useItem = ItemStack.EMPTY;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new IdentityHashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS)
				.add(Attributes.STEP_HEIGHT);
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	/** Null when this entity has no such attribute. */
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	/** Health is kept between 0 and the maximum. */
	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public void heal(float amount) {
		// Posts no LivingHealEvent, unlike NeoForge.
		if (health > 0)
			setHealth(health + amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	/**
	 * Adds the effect: a new one starts (onEffectStarted) and gives its attribute modifiers; one
	 * already active is replaced only by a stronger or, at the same strength, longer one.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		// Posts no MobEffectEvent.Applicable or Added, unlike NeoForge.
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance old = activeEffects.get(effect);
		if (old != null && (instance.getAmplifier() < old.getAmplifier() || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() <= old.getDuration()))
			return false;
		activeEffects.put(effect, instance);
		effect.addAttributeModifiers(attributes, instance.getAmplifier());
		if (old == null)
			effect.onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	/** The active instance of the effect, or null. */
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return List.copyOf(activeEffects.values());
	}

	/** Takes the effect off before its end, posting MobEffectEvent.Remove, which may keep it. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = activeEffects.get(effect.value());
		if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance)).isCanceled())
			return false;
		activeEffects.remove(effect.value());
		effect.value().removeAttributeModifiers(attributes);
		return true;
	}

	/** Counts every effect down; one that runs out posts MobEffectEvent.Expired and then goes. */
	private void tickEffects() {
		for (MobEffectInstance instance : getActiveEffects()) {
			if (instance.tick(this) || activeEffects.get(instance.getEffect().value()) != instance)
				continue;
			NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
			activeEffects.remove(instance.getEffect().value());
			instance.getEffect().value().removeAttributeModifiers(attributes);
		}
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** Starts using (holding right click with) the item in the hand, as shields and blocking swords are. */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		// Unlike Minecraft, posts no use-start event and the use never counts down.
		if (!stack.isEmpty() && !isUsingItem())
			useItem = stack;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	/**
	 * Posts LivingIncomingDamageEvent, which may cancel the damage or change it, then takes the
	 * damage from health; at zero health the entity dies. Only the server deals damage.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isDeadOrDying() || isInvulnerableTo(source))
			return false;
		// Unlike Minecraft, the amount is not cut by armour or effects and a hit gives no
		// invulnerability ticks.
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled() || event.getAmount() <= 0)
			return false;
		hurtArmor(source, event.getAmount());
		setHealth(health - event.getAmount());
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected boolean isInvulnerableTo(DamageSource source) {
		return false;
	}

	/** Wears the worn armour by the damage taken; only players' armour wears in the stand-in. */
	protected void hurtArmor(DamageSource source, float damage) {
	}

	/** Called once when the entity dies; a dead mob leaves the level 20 ticks later. */
	public void die(DamageSource source) {
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide()) {
			tickEffects();
			detectEquipmentUpdates();
		}
		if (isDeadOrDying() && ++deathTime >= 20 && !(this instanceof net.minecraft.world.entity.player.Player))
			discard();
	}

	/** Adds or takes away the attribute modifiers a stack gives in the slot. */
	private void applyItemModifiers(ItemStack stack, EquipmentSlot slot, boolean add) {
		for (ItemAttributeModifiers.Entry e : stack.getItem().getDefaultAttributeModifiers().modifiers()) {
			AttributeInstance instance = getAttribute(e.attribute());
			if (instance == null || !e.slot().test(slot))
				continue;
			instance.removeModifier(e.modifier().id());
			if (add)
				instance.addTransientModifier(e.modifier());
		}
	}

	/** For every slot whose stack changed since the last tick: moves the items' attribute modifiers and posts LivingEquipmentChangeEvent. */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
			ItemStack now = getItemBySlot(slot);
			if (!ItemStack.matches(last, now)) {
				lastEquipment.put(slot, now.copy());
				applyItemModifiers(last, slot, false);
				applyItemModifiers(now, slot, true);
				NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, now));
			}
		}
	}
}
