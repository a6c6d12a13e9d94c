// Stand-in for Photon's effect commands' shared part: which effect to start, how it is placed and how
// it lives. The server sends a command to the clients, and each client starts the effect.
package com.lowdragmc.photon.command;

import com.lowdragmc.photon.client.fx.EffectExecutor;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public abstract class EffectCommand {
	protected ResourceLocation location;
	private Vec3 offset = Vec3.ZERO, rotation = Vec3.ZERO, scale = new Vec3(1, 1, 1);
	private int delay;
	private boolean forcedDeath, allowMulti;

	public void setLocation(ResourceLocation location) {
		this.location = location;
	}

	public void setOffset(Vec3 offset) {
		this.offset = offset;
	}

	public void setRotation(Vec3 rotation) {
		this.rotation = rotation;
	}

	public void setScale(Vec3 scale) {
		this.scale = scale;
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

	protected void writeEffect(FriendlyByteBuf buf) {
		buf.writeResourceLocation(location);
		for (Vec3 v : new Vec3[] { offset, rotation, scale })
			buf.writeDouble(v.x).writeDouble(v.y).writeDouble(v.z);
		buf.writeVarInt(delay).writeBoolean(forcedDeath).writeBoolean(allowMulti);
	}

	protected void readEffect(FriendlyByteBuf buf) {
		location = buf.readResourceLocation();
		offset = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
		rotation = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
		scale = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
		delay = buf.readVarInt();
		forcedDeath = buf.readBoolean();
		allowMulti = buf.readBoolean();
	}

	/** Sets the executor up as the command says and starts it. */
	protected void start(EffectExecutor effect) {
		effect.setOffset(offset.x, offset.y, offset.z);
		effect.setRotation(rotation.x, rotation.y, rotation.z);
		effect.setScale(scale.x, scale.y, scale.z);
		effect.setDelay(delay);
		effect.setForcedDeath(forcedDeath);
		effect.setAllowMulti(allowMulti);
		effect.start();
	}
}
