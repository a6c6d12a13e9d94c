// Stand-in for Photon's remove commands' shared part: which effect to destroy (every one when no
// location is set) and whether by force.
package com.lowdragmc.photon.command;

import java.util.List;

import com.lowdragmc.photon.client.fx.EffectExecutor;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public abstract class RemoveEffectCommand {
	private ResourceLocation location;
	private boolean force;

	public void setLocation(ResourceLocation location) {
		this.location = location;
	}

	public void setForce(boolean force) {
		this.force = force;
	}

	protected void writeRemoval(FriendlyByteBuf buf) {
		buf.writeBoolean(location != null);
		if (location != null)
			buf.writeResourceLocation(location);
		buf.writeBoolean(force);
	}

	protected void readRemoval(FriendlyByteBuf buf) {
		location = buf.readBoolean() ? buf.readResourceLocation() : null;
		force = buf.readBoolean();
	}

	/** Destroys and drops the effects of the list that match; true when none is left. */
	protected boolean remove(List<? extends EffectExecutor> effects) {
		effects.removeIf(e -> {
			boolean match = location == null || location.equals(e.getFx().getFxLocation());
			if (match)
				e.getRuntime().destroy(force);
			return match;
		});
		return effects.isEmpty();
	}
}
