// Stand-in for Photon's effect executor: what entity and block effects share, their effect, placing
// (rotation in degrees), start delay, flags and, once started, their runtime.
package com.lowdragmc.photon.client.fx;

import java.util.List;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.world.phys.Vec3;

public abstract class EffectExecutor {
	private final FX fx;
	private Vec3 offset = Vec3.ZERO, rotation = Vec3.ZERO, scale = new Vec3(1, 1, 1);
	private int delay;
	private boolean forcedDeath, allowMulti;
	private FXRuntime runtime;

	protected EffectExecutor(FX fx) {
		this.fx = fx;
	}

	public FX getFx() {
		return fx;
	}

	/** Null until started. */
	public FXRuntime getRuntime() {
		return runtime;
	}

	public void setOffset(double x, double y, double z) {
		offset = new Vec3(x, y, z);
	}

	public void setRotation(double x, double y, double z) {
		rotation = new Vec3(x, y, z);
	}

	public void setScale(double x, double y, double z) {
		scale = new Vec3(x, y, z);
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void setForcedDeath(boolean forcedDeath) {
		this.forcedDeath = forcedDeath;
	}

	public void setAllowMulti(boolean allowMulti) {
		this.allowMulti = allowMulti;
	}

	public Vec3 getOffset() {
		return offset;
	}

	public Vec3 getRotation() {
		return rotation;
	}

	public Vec3 getScale() {
		return scale;
	}

	public int getDelay() {
		return delay;
	}

	public boolean isForcedDeath() {
		return forcedDeath;
	}

	public boolean isAllowMulti() {
		return allowMulti;
	}

	public abstract void start();

	/**
	 * Starts the effect into the list kept for its place, its root at origin + offset. Without
	 * allowMulti, a live effect of the same FX already there keeps this one from starting.
	 */
	protected <E extends EffectExecutor> void start(List<E> effects, E self, Vec3 origin) {
		if (!allowMulti && effects.stream().anyMatch(e -> e.getFx().getFxLocation().equals(fx.getFxLocation()) && e.getRuntime().isAlive()))
			return;
		runtime = new FXRuntime();
		runtime.getRoot().updatePos(new Vector3f((float) (origin.x + offset.x), (float) (origin.y + offset.y), (float) (origin.z + offset.z)));
		runtime.getRoot().updateRotation(new Quaternionf().rotationXYZ((float) Math.toRadians(rotation.x), (float) Math.toRadians(rotation.y), (float) Math.toRadians(rotation.z)));
		runtime.getRoot().updateScale(new Vector3f((float) scale.x, (float) scale.y, (float) scale.z));
		effects.add(self);
	}
}
