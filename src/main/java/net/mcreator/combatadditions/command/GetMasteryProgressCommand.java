/*
 * Registers the server command "getmasteryprogress", which takes no arguments, finds the entity
 * that ran it and passes that entity to MessageProgressProcedure.execute. The level, position and
 * facing of the source are read before that call, and the handler always returns 0.
 */
package net.mcreator.combatadditions.command;

import net.mcreator.combatadditions.procedures.MessageProgressProcedure;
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
public class GetMasteryProgressCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("getmasteryprogress").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			// A source with no entity, such as the console, gets the level's fake player when the
			// level is a ServerLevel; in any other level the procedure receives null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.getDirection();
			MessageProgressProcedure.execute(entity);
			return 0;
		}));
	}
}
