// Stand-in for Photon's command that removes effects at a block.
package com.lowdragmc.photon.command;

import java.util.List;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public class RemoveBlockEffectCommand extends RemoveEffectCommand implements CustomPacketPayload {
	public static final Type<RemoveBlockEffectCommand> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("photon", "remove_block_effect"));
	public static final StreamCodec<RegistryFriendlyByteBuf, RemoveBlockEffectCommand> CODEC = StreamCodec.ofMember(RemoveBlockEffectCommand::write, buf -> {
		RemoveBlockEffectCommand command = new RemoveBlockEffectCommand();
		command.readRemoval(buf);
		command.pos = buf.readBlockPos();
		return command;
	});
	/** The block; the command has no setter for it. */
	private BlockPos pos;

	private void write(RegistryFriendlyByteBuf buf) {
		writeRemoval(buf);
		buf.writeBlockPos(pos);
	}

	/** On the client: removes the matching effects at the block. */
	public void handle() {
		List<BlockEffectExecutor> effects = BlockEffectExecutor.CACHE.get(pos);
		if (effects != null && remove(effects))
			BlockEffectExecutor.CACHE.remove(pos);
	}

	@Override
	public Type<RemoveBlockEffectCommand> type() {
		return TYPE;
	}
}
