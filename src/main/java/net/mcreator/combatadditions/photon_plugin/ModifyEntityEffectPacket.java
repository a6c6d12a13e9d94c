/*
 * Carries a request from server to client to adjust Photon effects on entities: a list of entity
 * ids and optional name, offset, rotation and scale groups, each preceded on the wire by a
 * presence flag. The setters fill the fields before sending, CODEC ties encode to decode, and
 * execute on the client resolves the ids in the current level and replays the present groups onto
 * the ModifyFXEntityClient builder.
 */
package net.mcreator.combatadditions.photon_plugin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ModifyEntityEffectPacket implements CustomPacketPayload {

	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("combatadditions", "modify_entity_effect");
	public static final CustomPacketPayload.Type<ModifyEntityEffectPacket> TYPE = new CustomPacketPayload.Type<>(ID);
	/**
	 * encode and decode must handle fields in the same order; a mismatch misreads every later
	 * field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ModifyEntityEffectPacket> CODEC = StreamCodec.ofMember(ModifyEntityEffectPacket::encode, ModifyEntityEffectPacket::decode);

	private List<Integer> entityIds = new ArrayList<>();
	/**
	 * When a has flag is false, its values are neither written nor applied.
	 */
	private boolean hasName;
	private String effectName = "";
	private boolean hasOffset;
	private double offsetX, offsetY, offsetZ;
	private boolean hasRotation;
	private double rotationX, rotationY, rotationZ;
	private boolean hasScale;
	private double scaleX, scaleY, scaleZ;

	/**
	 * Stores the given list as is, so changing it before encode changes what is sent.
	 */
	public void setEntityIds(List<Integer> ids) { this.entityIds = ids; }
	/**
	 * setName(null) or setName("") leaves hasName false and effectName "", and the client then
	 * matches every effect on the entities.
	 */
	public void setName(String name) { this.hasName = name != null && !name.isEmpty(); this.effectName = this.hasName ? name : ""; }
	public void setOffset(double offsetX, double offsetY, double offsetZ) { this.hasOffset = true; this.offsetX = offsetX; this.offsetY = offsetY; this.offsetZ = offsetZ; }
	public void setRotation(double rotationX, double rotationY, double rotationZ) { this.hasRotation = true; this.rotationX = rotationX; this.rotationY = rotationY; this.rotationZ = rotationZ; }
	public void setScale(double scaleX, double scaleY, double scaleZ) { this.hasScale = true; this.scaleX = scaleX; this.scaleY = scaleY; this.scaleZ = scaleZ; }

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public void encode(RegistryFriendlyByteBuf buffer) {
		// The VarInt count lets decode know how many ids follow; an empty list writes just 0.
		buffer.writeVarInt(entityIds.size());
		for (int id : entityIds) {
			buffer.writeVarInt(id);
		}
		// Flags are written even when false, since decode always reads a flag before deciding
		// whether its values follow.
		buffer.writeBoolean(hasName);
		if (hasName) buffer.writeUtf(effectName);
		buffer.writeBoolean(hasOffset);
		if (hasOffset) { buffer.writeDouble(offsetX); buffer.writeDouble(offsetY); buffer.writeDouble(offsetZ); }
		buffer.writeBoolean(hasRotation);
		if (hasRotation) { buffer.writeDouble(rotationX); buffer.writeDouble(rotationY); buffer.writeDouble(rotationZ); }
		buffer.writeBoolean(hasScale);
		if (hasScale) { buffer.writeDouble(scaleX); buffer.writeDouble(scaleY); buffer.writeDouble(scaleZ); }
	}

	public static ModifyEntityEffectPacket decode(RegistryFriendlyByteBuf buffer) {
		ModifyEntityEffectPacket packet = new ModifyEntityEffectPacket();
		int numEntities = buffer.readVarInt();
		List<Integer> ids = new ArrayList<>(numEntities);
		for (int i = 0; i < numEntities; i++) {
			ids.add(buffer.readVarInt());
		}
		packet.entityIds = ids;

		packet.hasName = buffer.readBoolean();
		if (packet.hasName) packet.effectName = buffer.readUtf();
		packet.hasOffset = buffer.readBoolean();
		if (packet.hasOffset) { packet.offsetX = buffer.readDouble(); packet.offsetY = buffer.readDouble(); packet.offsetZ = buffer.readDouble(); }
		packet.hasRotation = buffer.readBoolean();
		if (packet.hasRotation) { packet.rotationX = buffer.readDouble(); packet.rotationY = buffer.readDouble(); packet.rotationZ = buffer.readDouble(); }
		packet.hasScale = buffer.readBoolean();
		if (packet.hasScale) { packet.scaleX = buffer.readDouble(); packet.scaleY = buffer.readDouble(); packet.scaleZ = buffer.readDouble(); }
		return packet;
	}

	public static void execute(ModifyEntityEffectPacket msg, IPayloadContext context) {
		// Only the client distribution reaches the Client class; elsewhere the packet is ignored.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			Client.execute(msg);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class Client {
		static void execute(ModifyEntityEffectPacket msg) {
			ClientLevel level = Minecraft.getInstance().level;
			if (level == null) return;
			List<Entity> entities = new ArrayList<>();
			// Ids with no entity in this client's level are skipped.
			for (int id : msg.entityIds) {
				Entity e = level.getEntity(id);
				if (e != null) entities.add(e);
			}
			// With nothing resolved, stop before building the modify request.
			if (entities.isEmpty()) return;
			ModifyFXEntityClient.ModifyBuilder builder = ModifyFXEntityClient.modify(entities);
			// Groups not sent stay unset in the builder and untouched on the effects; a packet
			// with only a name reaches send without any change set, which send logs and ignores.
			if (msg.hasName) builder.name(msg.effectName);
			if (msg.hasOffset) builder.offset(msg.offsetX, msg.offsetY, msg.offsetZ);
			if (msg.hasRotation) builder.rotation(msg.rotationX, msg.rotationY, msg.rotationZ);
			if (msg.hasScale) builder.scale(msg.scaleX, msg.scaleY, msg.scaleZ);
			builder.send();
		}
	}
}
