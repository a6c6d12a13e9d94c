/*
 * Sets the journal's displayed entity name to "Zombie" and then, on the server only, summons that
 * mob at the player's feet. The mob is shrunk to scale 0.01, frozen, silent and invulnerable, and
 * drops no loot.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HuntersJournalGUIThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			// The name becomes the entity id by lowercasing it and replacing spaces with
			// underscores, so "Zombie" gives minecraft:zombie.
			_vars.DisplayEntityJournal = ("Zombie");
			_vars.markSyncDirty();
		}
		// The command runs one block above the player at permission level 4 with output
		// suppressed, and "~ ~-1 ~" brings the spawn back down to the player's feet.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
							.withSuppressedOutput(),
					("/summon minecraft:"
							+ (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DisplayEntityJournal).toLowerCase().replace(" ", "_")
							+ " ~ ~-1 ~ {NoGravity:1b,Silent:1b,Invulnerable:1b,DeathLootTable:\"minecraft:empty\",NoAI:1b,equipment:{head:{id:\"minecraft:iron_helmet\",count:1}},attributes:[{id:\"minecraft:scale\",base:0.01}]}"));
	}
}
