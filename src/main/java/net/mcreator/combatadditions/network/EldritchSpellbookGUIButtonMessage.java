/*
 * Carries a button press from the eldritch spellbook screen to the server as four ints, then runs
 * the procedure that matches the button ID there. STREAM_CODEC writes buttonID, x, y and z in that
 * order and reads them back in the same order. registerMessage adds TYPE, the codec and handleData
 * to the mod's network during common setup. handleData acts only on serverbound copies and queues
 * handleButtonAction, which checks that the chunk is loaded before it dispatches on the ID.
 */
package net.mcreator.combatadditions.network;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.procedures.SelectEnderSpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectFireSpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectGoldSpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectHolySpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectIceSpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectPoisonSpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectWindSpellT3Procedure;
import net.mcreator.combatadditions.procedures.SelectWitherSpellT3Procedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record EldritchSpellbookGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Channel id for this payload; both sides must use the same namespace and path, or the message
	 * cannot be matched.
	 */
	public static final Type<EldritchSpellbookGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("combatadditions", "eldritch_spellbook_gui_buttons"));
	/**
	 * The read order inside the constructor call must mirror these writes: four ints, 16 bytes in
	 * all.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EldritchSpellbookGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EldritchSpellbookGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EldritchSpellbookGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<EldritchSpellbookGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final EldritchSpellbookGUIButtonMessage message, final IPayloadContext context) {
		// A copy that arrives on the client is dropped without doing anything.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the call off the network thread onto the main thread, so the
			// procedures can use the world.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z))
			 .exceptionally(e -> {
				 // Any exception thrown by the queued work disconnects the sending player, with
				 // the exception's message as the reason.
				 context.connection().disconnect(Component.literal(e.getMessage()));
				 return null;
			 });
		}
	}

	/**
	 * The world is taken from the player, while x, y and z come from the client's message as sent.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// only act on positions whose chunk is already loaded
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each ID is checked with its own if, but the values differ, so at most one procedure
		// runs; for example, buttonID 3 runs only SelectIceSpellT3Procedure. IDs outside 0 to 7 do
		// nothing.
		if (buttonID == 0) {

			SelectFireSpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			SelectGoldSpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			SelectHolySpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			SelectIceSpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			SelectWindSpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			SelectEnderSpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			SelectWitherSpellT3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			SelectPoisonSpellT3Procedure.execute(world, x, y, z, entity);
		}
	}
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Without this registration, packets on TYPE would have no codec or handler.
		CombatadditionsMod.addNetworkMessage(TYPE, STREAM_CODEC, EldritchSpellbookGUIButtonMessage::handleData);
	}
}
