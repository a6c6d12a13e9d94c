/*
 * Casts the tier-3 fire spell for an entity holding an item in the t3staff tag. The cost is the
 * SpellCostT3Fire player variable scaled by the caster's SPELL_COST base attribute, read as a
 * percentage. If the mana in the player variables covers that cost, a meteorite entity may be
 * summoned above a block position that other code stored in the same player variables, and the
 * mana is then deducted. A missing staff or too little mana only shows an action-bar message to a
 * player on the server side.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class T3FireSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		Entity TargetEntity = null;
		boolean Found = false;
		boolean ScriptFinished = false;
		boolean FoundBlock = false;
		double zLook = 0;
		double xLook = 0;
		double SpellKnowledge = 0;
		double Range = 0;
		double tpdisstance = 0;
		double SpellCost = 0;
		double yLook = 0;
		double TpRange = 0;
		double Distance = 0;
		// Uses the base value of the attribute, so modifiers are ignored, and falls back to 0 when
		// the entity is not living or lacks the attribute.
		SpellKnowledge = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
				? _livingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		// SPELL_COST works as a percentage of the listed cost: with SpellCostT3Fire 50 and a base
		// SPELL_COST of 80, the charge is 50 * 0.8 = 40 mana. Without the attribute the charge
		// becomes 0.
		SpellCost = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)
				? _livingEntity.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		// Item tag membership decides which items count as the staff. A non-living entity is
		// tested with the empty stack, so it takes the else branch, where only players get a
		// message.
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t3staff")))) {
			// The deduction below recomputes the same cost expression, so any change to the
			// formula must be made in both places.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT3Fire * (SpellCost / 100))) {
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).FoundBlockForSpell) {
					// The command source sits at the stored target coordinates raised by 12 on y,
					// with permission level 4 and suppressed output. A summon without explicit
					// coordinates spawns at the source position, so the meteorite appears 12
					// blocks above the stored block; on a client level nothing is summoned.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands()
								.performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL,
												new Vec3(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).xTargetBlock, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).yTargetBlock + 12),
														entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).zTargetBlock),
												Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										"summon combatadditions:meteorite_entity");
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Subtracts exactly the cost the check above allowed, then calls markSyncDirty
					// after the write.
					_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana - (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT3Fire * (SpellCost / 100)));
					_vars.markSyncDirty();
				}
			} else {
				// Passing true sends the text to the action bar instead of chat, and the
				// isClientSide test limits this to the server-side player.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§cNot enough Mana!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§cYou need a better Staff!"), true);
		}
	}
}
