/*
 * Network payload for the tier-1 spellbook buttons, carrying the pressed button id and a block
 * position as four ints. registerMessage passes TYPE, STREAM_CODEC and handleData to
 * CombatadditionsMod.addNetworkMessage at common setup. handleData runs server-bound packets on
 * the main thread through handleButtonAction, which requires the chunk at the position to be
 * loaded and then calls the tier-1 select procedure for that id.
 */
package net.mcreator.combatadditions.network;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.procedures.SelectEnderSpellProcedure;
import net.mcreator.combatadditions.procedures.SelectFireSpellProcedure;
import net.mcreator.combatadditions.procedures.SelectGoldSpellProcedure;
import net.mcreator.combatadditions.procedures.SelectHolySpellProcedure;
import net.mcreator.combatadditions.procedures.SelectIceSpellProcedure;
import net.mcreator.combatadditions.procedures.SelectPoisonSpellProcedure;
import net.mcreator.combatadditions.procedures.SelectWindSpellProcedure;
import net.mcreator.combatadditions.procedures.SelectWitherSpellProcedure;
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

/**
 * Sent when a spell button of the tier-1 spellbook screen is pressed: ids 0 to 7 select (or unlock)
 * the fire, gold, holy, ice, wind, ender, wither and poison spell.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record BasicSpellbookGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Channel id used to match this payload; it must stay distinct from the tier-2 message's id.
	 */
	public static final Type<BasicSpellbookGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("combatadditions", "basic_spellbook_gui_buttons"));
	/**
	 * Field order on the wire is buttonID, x, y, z, and the reader must use the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BasicSpellbookGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BasicSpellbookGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BasicSpellbookGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<BasicSpellbookGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final BasicSpellbookGUIButtonMessage message, final IPayloadContext context) {
		// Packets flowing to the client are ignored; only the server acts on a button press.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Moved onto the main thread because the select procedures change player and world
			// data.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z))
			 .exceptionally(e -> {
				 // A failure in the queued work disconnects the sending client with the exception
				 // message.
				 context.connection().disconnect(Component.literal(e.getMessage()));
				 return null;
			 });
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Block x and z become chunk coordinates by dividing by 16 and rounding down, e.g. z = -17
		// gives -2; when that chunk is not loaded the press is dropped.
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Each id matches a single branch, so one procedure runs at most; ids outside 0 to 7 fall
		// through with no effect.
		if (buttonID == 0) {

			SelectFireSpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			SelectGoldSpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			SelectHolySpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			SelectIceSpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			SelectWindSpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			SelectEnderSpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			SelectWitherSpellProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			SelectPoisonSpellProcedure.execute(world, x, y, z, entity);
		}
	}
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, ahead of any screen sending the payload.
		CombatadditionsMod.addNetworkMessage(TYPE, STREAM_CODEC, BasicSpellbookGUIButtonMessage::handleData);
	}
}
