// Stand-in for Minecraft's entity: position, motion, rotation, data attachments and persistent data.
package net.minecraft.world.entity;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	/** The rotation at the start of the tick, which renderers interpolate from. */
	public float yRotO, xRotO;
	private boolean onGround;
	private boolean noGravity;
	private boolean removed;
	public int tickCount;
	private int remainingFireTicks;
	private int ticksFrozen;
	private CompoundTag persistentData;
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public double getEyeY() {
		return y + getBbHeight() * 0.85;
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		yRotO = this.yRot;
		xRotO = this.xRot;
	}

	public void moveTo(Vec3 pos) {
		setPos(pos);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double dx, double dy, double dz) {
		setDeltaMovement(deltaMovement.add(dx, dy, dz));
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		// This stub clamps the pitch to [-90, 90] in the setter; Minecraft's setter stores the
		// pitch as given.
		this.xRot = Math.max(-90, Math.min(90, xRot));
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 pos) {
		return distanceToSqr(pos.x, pos.y, pos.z);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	/**
	 * Always false in this stub; Minecraft's reads the entity's invisible flag, which the
	 * invisibility effect sets.
	 */
	public boolean isInvisible() {
		return false;
	}

	public void setTicksFrozen(int ticks) {
		this.ticksFrozen = ticks;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public Component getName() {
		return type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	/** Plain entities take no damage. */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/** NeoForge's per-entity compound that mods keep their own data in; saved with the entity. */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> t.createDefault());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T value) {
		return (T) attachments.put(type, value);
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T value) {
		return setData(type.get(), value);
	}

	/**
	 * Moves by the motion without passing through solid blocks below: falling onto one stops on
	 * its top and sets onGround (the stand-in checks only downward movement).
	 */
	public void move(Vec3 motion) {
		double ny = y + motion.y;
		boolean landed = false;
		if (motion.y < 0) {
			double nx = x + motion.x, nz = z + motion.z;
			for (int by = (int) Math.floor(y - 1e-7); by >= (int) Math.floor(ny); by--) {
				if (!level.getBlockState(BlockPos.containing(nx, by, nz)).isAir()) {
					ny = by + 1;
					landed = true;
					break;
				}
			}
		}
		setPos(x + motion.x, ny, z + motion.z);
		onGround = landed;
	}

	/** A player's right click on this entity. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** The entity's capability, or null when its type has none. */
	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return capability.getCapability(this, context);
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		yRotO = yRot;
		xRotO = xRot;
		// In Minecraft the server level increments tickCount before calling tick, so there an
		// override of tick that skips super still counts ticks.
		tickCount++;
		// Fire only counts down here; Minecraft's base tick also deals burn damage every 20 ticks
		// while the entity is on fire.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	/** Saves position, rotation, motion, persistent data and serializable attachments. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Uses its own keys X, Y, Z, Yaw, Pitch and a string UUID; Minecraft saves Pos, Motion and
		// Rotation lists and the UUID as an int array, so saved entities do not carry between
		// them.
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.putDouble("Yaw", yRot);
		tag.putDouble("Pitch", xRot);
		tag.putString("UUID", uuid.toString());
		if (persistentData != null)
			tag.put("NeoForgeData", persistentData.copy());
		CompoundTag saved = new CompoundTag();
		attachments.forEach((type, value) -> {
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			if (type.isSerializable() && id != null)
				saved.put(id.toString(), ((INBTSerializable<?>) value).serializeNBT(registryAccess()));
		});
		if (!saved.isEmpty())
			tag.put("neoforge:attachments", saved);
		addAdditionalSaveData(tag);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void load(CompoundTag tag) {
		// Reads only this stub's own keys, so a tag saved by Minecraft loads at the origin with no
		// rotation.
		moveTo(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), (float) tag.getDouble("Yaw"), (float) tag.getDouble("Pitch"));
		if (!tag.getString("UUID").isEmpty())
			uuid = UUID.fromString(tag.getString("UUID"));
		if (tag.contains("NeoForgeData"))
			persistentData = tag.getCompound("NeoForgeData").copy();
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String id : saved.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(id));
			if (type != null && type.isSerializable())
				((INBTSerializable<Tag>) getData(type)).deserializeNBT(registryAccess(), saved.get(id));
		}
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", " + x + ", " + y + ", " + z + "]";
	}
}
