// Stand-in for Minecraft's /summon: summon <entity> [<x> <y> <z>] [<nbt>], with ~ for the source's own
// coordinates. A mob finishes its spawn before it joins the level. The nbt is not read.
package net.minecraft.server.commands;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
	public static int summon(CommandSourceStack source, String arguments) {
		String[] args = arguments.trim().split("\\s+", 5);
		ResourceLocation id = ResourceLocation.tryParse(args[0]);
		EntityType<?> type = id == null ? null : BuiltInRegistries.ENTITY_TYPE.get(id);
		if (type == null)
			throw new IllegalArgumentException("Unknown entity: " + args[0]);
		Vec3 at = source.getPosition();
		// With fewer than three coordinates, the source's own position is kept silently; Minecraft
		// rejects an incomplete position.
		if (args.length >= 4)
			at = new Vec3(coordinate(args[1], at.x), coordinate(args[2], at.y), coordinate(args[3], at.z));
		Entity entity = type.create(source.getLevel());
		if (entity == null)
			throw new IllegalArgumentException("Unable to summon entity");
		entity.moveTo(at.x, at.y, at.z, 0, 0);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(source.getLevel(), source.getLevel().getCurrentDifficultyAt(BlockPos.containing(at.x, at.y, at.z)), MobSpawnType.COMMAND, null);
		source.getLevel().addFreshEntity(entity);
		source.sendSuccess(() -> Component.literal("Summoned new " + entity.getName().getString()), true);
		return 1;
	}

	private static double coordinate(String arg, double own) {
		if (arg.startsWith("~"))
			return own + (arg.length() > 1 ? Double.parseDouble(arg.substring(1)) : 0);
		return Double.parseDouble(arg);
	}
}
