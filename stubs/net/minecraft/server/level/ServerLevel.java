// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server) {
		super(false, server.registryAccess());
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	/** The entity with that id, or null. */
	public Entity getEntity(UUID uuid) {
		return getAllEntities().stream().filter(e -> e.getUUID().equals(uuid) && !e.isRemoved()).findFirst().orElse(null);
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	/**
	 * Ignores the position, unlike the game's local difficulty.
	 */
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	/** Adds the entity and has the players' clients make their copies (players reach clients by their login). */
	@Override
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		int id = entity.getId();
		EntityType<?> type = entity.getType();
		double x = entity.getX(), y = entity.getY(), z = entity.getZ();
		float yRot = entity.getYRot(), xRot = entity.getXRot();
		if (!(entity instanceof Player))
			players().forEach(p -> p.connection.connection.sendGame(mc -> mc.handleAddEntity(id, type, x, y, z, yRot, xRot)));
		return true;
	}

	/** Removes the entity, and the players' clients drop their copies. */
	@Override
	public void removeEntity(Entity entity) {
		int id = entity.getId();
		boolean present = getEntity(id) == entity;
		super.removeEntity(entity);
		if (present && !(entity instanceof Player))
			players().forEach(p -> p.connection.connection.sendGame(mc -> mc.handleRemoveEntity(id)));
	}

	/** Sends particles to the players near the point; returns how many players got them. */
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Counts every player, unlike the game, which reaches only those within 32 blocks.
		shown.add(new Shown("particle", type.id(), x, y, z, count));
		return players().size();
	}

	public List<ServerPlayer> players() {
		return getAllEntities().stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
	}
}
