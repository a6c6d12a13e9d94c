// Stand-in for Photon's block effect executor: an effect at a block, rooted at its centre.
package com.lowdragmc.photon.client.fx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BlockEffectExecutor extends EffectExecutor {
	/** The started effects at each block. */
	public static final Map<BlockPos, List<BlockEffectExecutor>> CACHE = new HashMap<>();
	private final BlockPos pos;
	private boolean checkState;

	public BlockEffectExecutor(FX fx, Level level, BlockPos pos) {
		super(fx);
		this.pos = pos;
	}

	public void setCheckState(boolean checkState) {
		this.checkState = checkState;
	}

	public boolean isCheckState() {
		return checkState;
	}

	public void start() {
		start(CACHE.computeIfAbsent(pos, p -> new ArrayList<>()), this, Vec3.atCenterOf(pos));
	}
}
