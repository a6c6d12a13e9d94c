/*
 * Registers the server command "checkdamage", which takes no arguments, finds the entity that ran
 * it and passes that entity to MessageDamageToPlayerProcedure.execute. The level, position and
 * facing of the source are read before that call, and the handler always returns 0.
 */
package net.mcreator.combatadditions.command;

import net.mcreator.combatadditions.procedures.MessageDamageToPlayerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class CheckDamageCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("checkdamage").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			// Console and command-block sources have no entity, so in a server level the level's
			// fake player is used instead; outside a ServerLevel the entity stays null and null is
			// what gets passed on.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.getDirection();
			MessageDamageToPlayerProcedure.execute(entity);
			return 0;
		}));
	}
}
