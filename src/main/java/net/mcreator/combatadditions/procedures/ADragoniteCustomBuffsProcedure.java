/*
 * Keeps a wearer's stats in step with the awakened dragonite armor they have on. On each equipment
 * change, the four armor slots are checked in turn against one item tag. A per-slot boolean in the
 * entity's PLAYER_VARIABLES attachment records whether that slot's bonus is currently added.
 * Putting a tagged piece on adds the bonus to attribute base values and sets the flag, and taking
 * it off subtracts the same amounts and clears it. The flags make each bonus apply once per equip,
 * however many change events fire in between, so the add and subtract amounts must stay equal for
 * base values to return where they started.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

/**
 * Registration on the event bus makes the static handler below run with no explicit wiring.
 */
@EventBusSubscriber
public class ADragoniteCustomBuffsProcedure {
	/**
	 * Fires for any slot change, hand slots included. All work below is guarded by the applied
	 * flags, so such calls leave stats unchanged when the armor has not changed.
	 */
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		// event.getEntity() is the living entity whose slot changed.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for running the same sync from elsewhere without an event. It does the identical
	 * slot checks, so repeated calls change nothing when the armor is unchanged.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is not read; results depend only on the entity's worn armor and its
	 * stored flags.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Guard before any getData call, which needs a real entity.
		if (entity == null)
			return;
		// A non-living entity has no armor slots, so the EMPTY stack fails the tag test and
		// control falls to the removal branch, which acts only if the flag was set.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:awakeneddragonite")))) {
			// A false flag means this piece's bonus is not yet counted. If it is true, an earlier
			// event already handled the piece and nothing is added again.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).Adragonitehelmetapplied)) {
				if (entity instanceof LivingEntity _entity) {
					// getInstance returns null when the entity lacks the attribute; this step is
					// then skipped, but the flag below is still set.
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					// New base = current base + 1, so DRAGONITE_PIECES counts worn tagged pieces:
					// helmet and boots on gives 2 from a start of 0. The ternary falls back to 0
					// if the attribute is absent.
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								+ 1);
				}
				// TRUE_DEFENSE gets +5 only from the helmet; the matching -5 is in the removal
				// branch.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.TRUE_DEFENSE);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.TRUE_DEFENSE))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.TRUE_DEFENSE).getBaseValue()
								: 0)
								+ 5);
				}
				// Every slot's equip branch adds 50 to MAX_MANA on top of its own bonus.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								+ 50);
				}
				{
					// The flag is set after the three attribute writes, tying it to this equip.
					// markSyncDirty marks the attachment as changed so the new value is synced.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.Adragonitehelmetapplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Removal runs only when the flag says the bonus was added, so a helmet slot that
			// never held dragonite subtracts nothing.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).Adragonitehelmetapplied)) {
				// Each step exactly undoes the matching addition: DRAGONITE_PIECES at 2 drops to 1
				// when the helmet comes off.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								- 1);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.TRUE_DEFENSE);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.TRUE_DEFENSE))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.TRUE_DEFENSE).getBaseValue()
								: 0)
								- 5);
				}
				// Subtracting 50 restores the base from before the equip, provided no other code
				// changed it meanwhile.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								- 50);
				}
				{
					// Clearing the flag lets the next equip of a tagged helmet add the bonus
					// again.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.Adragonitehelmetapplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// Same pattern for the chest slot. Each slot uses its own flag, so slots are counted
		// independently and the order of the four checks does not change the totals.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:awakeneddragonite")))) {
			// Swapping one tagged chestplate for another keeps the tag test true and the flag set,
			// so the bonus is neither removed nor added twice.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).aDragoniteChestplateApplied)) {
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								+ 1);
				}
				// The chestplate lowers SPELL_COST by 5, for example from 20 to 15. Its sign is
				// reversed relative to the other bonuses, so removal adds 5 back.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.SPELL_COST);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
								: 0)
								- 5);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								+ 50);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.aDragoniteChestplateApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Reached when the chest slot holds anything outside the tag, including an empty
			// stack.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).aDragoniteChestplateApplied)) {
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								- 1);
				}
				if (entity instanceof LivingEntity _entity) {
					// Adding 5 here reverses the -5 from the equip branch, so 15 returns to 20.
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.SPELL_COST);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
								: 0)
								+ 5);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								- 50);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.aDragoniteChestplateApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// Legs slot, same shape: aDragoniteLeggingsApplied guards one +1 piece, +5 SPELL_KNOWLEDGE
		// and +50 MAX_MANA.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:awakeneddragonite")))) {
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).aDragoniteLeggingsApplied)) {
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								+ 1);
				}
				// The SPELL_KNOWLEDGE bonus comes only from the leggings: a base of 0 becomes 5
				// and returns to 0 on removal.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.SPELL_KNOWLEDGE);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
								: 0)
								+ 5);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								+ 50);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.aDragoniteLeggingsApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Runs only after tagged leggings were counted and the legs slot no longer matches the
			// tag.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).aDragoniteLeggingsApplied)) {
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								- 1);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.SPELL_KNOWLEDGE);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
								: 0)
								- 5);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								- 50);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.aDragoniteLeggingsApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// Feet slot. The boots are the one piece that changes a vanilla attribute, MOVEMENT_SPEED.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:awakeneddragonite")))) {
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).aDragoniteBootsApplied)) {
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								+ 1);
				}
				// The 0.01 goes onto the base value, so a player base of 0.1 becomes 0.11 before
				// other modifiers are applied.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(Attributes.MOVEMENT_SPEED);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
								? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
								: 0)
								+ 0.01);
				}
				// This is the fourth +50 to MAX_MANA, so with all four flags set a base of 100
				// reaches 300.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								+ 50);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.aDragoniteBootsApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Runs once after the boots leave the slot, since the flag is cleared at the end of
			// this block.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).aDragoniteBootsApplied)) {
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.DRAGONITE_PIECES);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
								: 0)
								- 1);
				}
				// Subtracting the same 0.01 takes 0.11 back to 0.1.
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(Attributes.MOVEMENT_SPEED);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
								? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
								: 0)
								- 0.01);
				}
				if (entity instanceof LivingEntity _entity) {
					AttributeInstance _ins = _entity.getAttributes().getInstance(CombatadditionsModAttributes.MAX_MANA);
					if (_ins != null)
						_ins.setBaseValue(((entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
								? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
								: 0)
								- 50);
				}
				{
					// Clearing the last flag ends the pass. With all four flags false,
					// DRAGONITE_PIECES is back at its starting base and the 200 added MAX_MANA is
					// gone.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.aDragoniteBootsApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
