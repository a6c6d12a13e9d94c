/*
 * Casts a poison cloud for an entity holding an item tagged minecraft:t2staff. It reads the Spell
 * Knowledge and Spell Cost attribute base values and checks mana in the synced player variables.
 * It then walks along the look vector one block per step until it finds a standing spot (a solid
 * block with a non-solid block above) or runs out of range. On success it runs a summon command
 * for an area_effect_cloud and deducts the mana. Each failed check shows an action-bar message
 * instead.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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

public class T2PoisonSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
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
		xLook = entity.getLookAngle().x;
		yLook = entity.getLookAngle().y;
		zLook = entity.getLookAngle().z;
		// Base values are read, not modified totals. An entity without the attribute counts as 0,
		// which makes the cost 0 and limits the scan to a single step.
		SpellKnowledge = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0;
		SpellCost = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue() : 0;
		FoundBlock = false;
		tpdisstance = 1;
		// TpRange is always 49, the unscaled scan limit.
		TpRange = tpdisstance + 48;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t2staff")))) {
			// Cost is the per-spell base scaled by Spell Cost percent: a base of 20 with Spell
			// Cost 50 needs, and later removes, 10 mana.
			if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT2Poison * (SpellCost / 100)))) {
				{
					while (FoundBlock == false) {
						// At distance d the floor block contains ceil(y + yLook*d) + 0.8 and must
						// occlude, while the block at +2 must not; x and z move by the look vector
						// times d.
						if (world.getBlockState(BlockPos.containing(x + (xLook * tpdisstance), Math.ceil(y + (yLook * tpdisstance)) + 0.8, z + (zLook * tpdisstance))).canOcclude() && !world.getBlockState(BlockPos.containing(x + (xLook * tpdisstance), Math.ceil(y + (yLook * tpdisstance)) + 2, z + (zLook * tpdisstance))).canOcclude()) {
							FoundBlock = true;
							if (world instanceof ServerLevel _level) {
								// The cloud appears at the stored xTargetBlock, yTargetBlock +
								// 0.45 and zTargetBlock player variables, not at the scanned spot.
								// It runs through a permission-4 command source with output
								// suppressed. Its Duration text is 200 times knowledge percent
								// written as a double, so knowledge 150 gives 300.0.
								_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).xTargetBlock, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).yTargetBlock + 0.45, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).zTargetBlock), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
										"/summon area_effect_cloud ~ ~ ~ {custom_particle:{type:entity_effect},potion_contents:{custom_color:9759556,custom_effects:[{id:poison,duration:160,amplifier:1}]},Radius:4,Duration:" + 200 * (SpellKnowledge / 100) + ",ReapplicationDelay:25}");
							}
							{
								// Mana is charged outside the ServerLevel check, so a non-server
								// level still loses the mana with no cloud summoned.
								CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
								_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana - (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT2Poison * (SpellCost / 100);
								_vars.markSyncDirty();
							}
						} else {
							tpdisstance = tpdisstance + 1;
							FoundBlock = false;
						}
						// The limit is 49 scaled by SpellKnowledge percent, so knowledge 100 scans
						// up to 49 blocks; knowledge 0 stops after the first step. A spot found
						// on the last step has been cast on, so it gets no failure message.
						if (!FoundBlock && TpRange * (SpellKnowledge / 100) <= tpdisstance) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§cNot a valid position!"), true);
							// Setting FoundBlock here only ends the loop; no cloud is cast and no
							// mana is taken.
							FoundBlock = true;
						}
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§cNot enough Mana!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§cYou need a better Staff!"), true);
		}
	}
}
