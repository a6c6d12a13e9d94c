// Stand-in for Photon's block effect command: starts an effect at a block.
package com.lowdragmc.photon.command;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public class BlockEffectCommand extends EffectCommand implements CustomPacketPayload {
	public static final Type<BlockEffectCommand> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("photon", "block_effect"));
	public static final StreamCodec<RegistryFriendlyByteBuf, BlockEffectCommand> CODEC = StreamCodec.ofMember(BlockEffectCommand::write, buf -> {
		BlockEffectCommand command = new BlockEffectCommand();
		command.readEffect(buf);
		command.pos = buf.readBlockPos();
		command.checkState = buf.readBoolean();
		return command;
	});
	private BlockPos pos;
	private boolean checkState;

	public void setPos(BlockPos pos) {
		this.pos = pos;
	}

	public void setCheckState(boolean checkState) {
		this.checkState = checkState;
	}

	private void write(RegistryFriendlyByteBuf buf) {
		writeEffect(buf);
		buf.writeBlockPos(pos);
		buf.writeBoolean(checkState);
	}

	/** On the client: starts the effect at the block, if the effect exists. */
	public void handle() {
		ClientLevel level = Minecraft.getInstance().level;
		FX fx = FXHelper.getFX(location);
		if (level == null || fx == null)
			return;
		BlockEffectExecutor effect = new BlockEffectExecutor(fx, level, pos);
		effect.setCheckState(checkState);
		start(effect);
	}

	@Override
	public Type<BlockEffectCommand> type() {
		return TYPE;
	}
}
