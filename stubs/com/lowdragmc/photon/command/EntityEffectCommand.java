// Stand-in for Photon's entity effect command: starts an effect on each of the entities, known to the
// client by their ids.
package com.lowdragmc.photon.command;

import java.util.List;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EntityEffectCommand extends EffectCommand implements CustomPacketPayload {
	public static final Type<EntityEffectCommand> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("photon", "entity_effect"));
	public static final StreamCodec<RegistryFriendlyByteBuf, EntityEffectCommand> CODEC = StreamCodec.ofMember(EntityEffectCommand::write, buf -> {
		EntityEffectCommand command = new EntityEffectCommand();
		command.readEffect(buf);
		command.entityIds = new int[buf.readVarInt()];
		for (int i = 0; i < command.entityIds.length; i++)
			command.entityIds[i] = buf.readVarInt();
		command.autoRotate = EntityEffectExecutor.AutoRotate.values()[buf.readVarInt()];
		return command;
	});
	private int[] entityIds = {};
	private EntityEffectExecutor.AutoRotate autoRotate = EntityEffectExecutor.AutoRotate.NONE;

	public void setEntities(List<Entity> entities) {
		entityIds = entities.stream().mapToInt(Entity::getId).toArray();
	}

	public void setAutoRotate(EntityEffectExecutor.AutoRotate autoRotate) {
		this.autoRotate = autoRotate;
	}

	private void write(RegistryFriendlyByteBuf buf) {
		writeEffect(buf);
		buf.writeVarInt(entityIds.length);
		for (int id : entityIds)
			buf.writeVarInt(id);
		buf.writeVarInt(autoRotate.ordinal());
	}

	/** On the client: starts the effect, if it exists, on each entity the client has. */
	public void handle() {
		ClientLevel level = Minecraft.getInstance().level;
		FX fx = FXHelper.getFX(location);
		if (level == null || fx == null)
			return;
		for (int id : entityIds) {
			Entity entity = level.getEntity(id);
			if (entity != null)
				start(new EntityEffectExecutor(fx, level, entity, autoRotate));
		}
	}

	@Override
	public Type<EntityEffectCommand> type() {
		return TYPE;
	}
}
