// Stand-in for Minecraft's level: its entities, time and registries.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	private final RegistryAccess registryAccess;
	private final RandomSource random = RandomSource.create();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final ChunkSource chunkSource = new ChunkSource();
	private final Scoreboard scoreboard = new Scoreboard();
	/** What the level showed or played: particles and sounds (the stand-in renders and plays nothing). */
	public final List<Shown> shown = new ArrayList<>();

	public record Shown(String kind, ResourceLocation id, double x, double y, double z, int count) {
	}

	protected Level(boolean clientSide, RegistryAccess registryAccess) {
		this.clientSide = clientSide;
		this.registryAccess = registryAccess;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public RandomSource getRandom() {
		return random;
	}

	/** Plays a sound at the block for the players near it (but for the given one, who plays it itself). */
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound == null)
			throw new NullPointerException("sound");
		shown.add(new Shown("sound", sound.location(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 1));
	}

	/** Plays a sound on this client only. */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (sound == null)
			throw new NullPointerException("sound");
		if (isClientSide())
			shown.add(new Shown("sound", sound.location(), x, y, z, 1));
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	/** An explosion at the point; any interaction but NONE breaks blocks. */
	public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// Game rules are not consulted here, while Minecraft's MOB explosions break blocks only
		// when mobGriefing is on.
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
		shown.add(new Shown("explosion", ResourceLocation.withDefaultNamespace("explosion"), x, y, z, 1));
		explosion.explode();
		return explosion;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	/** The stand-in world is flat: stone below y = 0 and air above, but for the blocks set. */
	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.getY() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Always true, while Minecraft returns false for a position outside the build height or a
		// state already in place.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (state.isAir())
			return false;
		if (dropBlock)
			Block.dropResources(state, this, pos, null);
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		// Always accepts the entity, even a removed one or one with a known id, which then
		// replaces the stored entity; Minecraft's server refuses removed or duplicate entities.
		entities.put(entity.getId(), entity);
		return true;
	}

	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public Collection<Entity> getAllEntities() {
		return List.copyOf(entities.values());
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.getId(), entity);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		// Keeps spectators, unlike Minecraft, whose overload leaves them out.
		return getEntitiesOfClass(type, box, e -> true);
	}

	/** Ticks every entity; removed entities leave the level. */
	public void tick() {
		for (Entity e : getAllEntities()) {
			if (!e.isRemoved())
				e.tick();
			if (e.isRemoved())
				removeEntity(e);
		}
	}
}
