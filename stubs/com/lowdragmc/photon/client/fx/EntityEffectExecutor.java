// Stand-in for Photon's entity effect executor: an effect following an entity, rooted at its eyes.
package com.lowdragmc.photon.client.fx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityEffectExecutor extends EffectExecutor {
	/** The started effects of each entity. */
	public static final Map<Entity, List<EntityEffectExecutor>> CACHE = new HashMap<>();
	public final AutoRotate autoRotate;
	private final Entity entity;

	public enum AutoRotate {
		NONE, FORWARD, LOOK, XROT
	}

	public EntityEffectExecutor(FX fx, Level level, Entity entity, AutoRotate autoRotate) {
		super(fx);
		this.entity = entity;
		this.autoRotate = autoRotate;
	}

	public void start() {
		start(CACHE.computeIfAbsent(entity, e -> new ArrayList<>()), this, entity.getEyePosition());
	}
}
