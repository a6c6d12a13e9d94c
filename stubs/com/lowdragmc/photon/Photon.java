// Stand-in for Photon's mod setup: registers its effect commands, sent from the server to the
// clients, which handle them.
package com.lowdragmc.photon;

import com.lowdragmc.photon.command.BlockEffectCommand;
import com.lowdragmc.photon.command.EntityEffectCommand;
import com.lowdragmc.photon.command.RemoveBlockEffectCommand;
import com.lowdragmc.photon.command.RemoveEntityEffectCommand;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Photon {
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		event.registrar("photon")
				.playToClient(EntityEffectCommand.TYPE, EntityEffectCommand.CODEC, (command, context) -> command.handle())
				.playToClient(BlockEffectCommand.TYPE, BlockEffectCommand.CODEC, (command, context) -> command.handle())
				.playToClient(RemoveEntityEffectCommand.TYPE, RemoveEntityEffectCommand.CODEC, (command, context) -> command.handle())
				.playToClient(RemoveBlockEffectCommand.TYPE, RemoveBlockEffectCommand.CODEC, (command, context) -> command.handle());
	}
}
