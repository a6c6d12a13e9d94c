// Stand-in for Photon's command that removes effects from entities, known to the client by their ids.
package com.lowdragmc.photon.command;

import java.util.List;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class RemoveEntityEffectCommand extends RemoveEffectCommand implements CustomPacketPayload {
	public static final Type<RemoveEntityEffectCommand> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("photon", "remove_entity_effect"));
	public static final StreamCodec<RegistryFriendlyByteBuf, RemoveEntityEffectCommand> CODEC = StreamCodec.ofMember(RemoveEntityEffectCommand::write, buf -> {
		RemoveEntityEffectCommand command = new RemoveEntityEffectCommand();
		command.readRemoval(buf);
		command.entityIds = new int[buf.readVarInt()];
		for (int i = 0; i < command.entityIds.length; i++)
			command.entityIds[i] = buf.readVarInt();
		return command;
	});
	private int[] entityIds = {};

	public void setEntities(List<Entity> entities) {
		entityIds = entities.stream().mapToInt(Entity::getId).toArray();
	}

	private void write(RegistryFriendlyByteBuf buf) {
		writeRemoval(buf);
		buf.writeVarInt(entityIds.length);
		for (int id : entityIds)
			buf.writeVarInt(id);
	}

	/** On the client: removes the matching effects of each entity the client has. */
	public void handle() {
		ClientLevel level = Minecraft.getInstance().level;
		for (int id : level == null ? new int[0] : entityIds) {
			Entity entity = level.getEntity(id);
			List<EntityEffectExecutor> effects = EntityEffectExecutor.CACHE.get(entity);
			if (effects != null && remove(effects))
				EntityEffectExecutor.CACHE.remove(entity);
		}
	}

	@Override
	public Type<RemoveEntityEffectCommand> type() {
		return TYPE;
	}
}
