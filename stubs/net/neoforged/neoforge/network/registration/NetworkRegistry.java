// Stand-in for NeoForge's payload registry: each payload type's codec, handler and allowed directions.
package net.neoforged.neoforge.network.registration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	private record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, Set<PacketFlow> flows) {
	}

	private static final Map<ResourceLocation, Registration> PAYLOADS = new HashMap<>();

	static void register(CustomPacketPayload.Type<?> type, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, PacketFlow... flows) {
		if (PAYLOADS.containsKey(type.id()))
			throw new IllegalStateException("Payload " + type.id() + " is already registered");
		PAYLOADS.put(type.id(), new Registration(codec, handler, EnumSet.of(flows[0], flows)));
	}

	private static Registration registration(ResourceLocation id, PacketFlow flow) {
		Registration r = PAYLOADS.get(id);
		if (r == null || !r.flows().contains(flow))
			throw new IllegalStateException("Payload " + id + " is not registered to be sent " + (flow == PacketFlow.CLIENTBOUND ? "to the client" : "to the server"));
		return r;
	}

	@SuppressWarnings("unchecked")
	public static byte[] encode(CustomPacketPayload payload, PacketFlow flow, RegistryAccess access) {
		ResourceLocation id = payload.type().id();
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(access);
		buf.writeResourceLocation(id);
		((StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) registration(id, flow).codec()).encode(buf, payload);
		return buf.toByteArray();
	}

	@SuppressWarnings("unchecked")
	public static void handle(byte[] bytes, PacketFlow flow, RegistryAccess access, IPayloadContext context) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(bytes, access);
		Registration r = registration(buf.readResourceLocation(), flow);
		// Decodes and calls the handler at once on the calling thread; NeoForge by default queues
		// handlers onto the main thread.
		CustomPacketPayload payload = (CustomPacketPayload) r.codec().decode(buf);
		((IPayloadHandler<CustomPacketPayload>) r.handler()).handle(payload, context);
	}
}
