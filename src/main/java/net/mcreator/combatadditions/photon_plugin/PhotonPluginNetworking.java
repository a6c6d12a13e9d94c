/*
 * Registers two server-to-client payload types, one for entity effect modifications and one for
 * block effect modifications, each with its codec and a handler that runs the payload's execute
 * method on the receiving client.
 */
package net.mcreator.combatadditions.photon_plugin;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Mod bus subscription is needed because NeoForge fires RegisterPayloadHandlersEvent there, not on
 * the game bus.
 */
@EventBusSubscriber(modid = "combatadditions", bus = EventBusSubscriber.Bus.MOD)
public final class PhotonPluginNetworking {

    private PhotonPluginNetworking() {
    }

    // MOD BUS : Enregistrement des payloads réseau
    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("combatadditions");

        // === Commandes de modification d'effet ===
        registrar.playToClient(
                ModifyEntityEffectPacket.TYPE,
                ModifyEntityEffectPacket.CODEC,
                (payload, context) -> ModifyEntityEffectPacket.execute(payload, context)
        );
        // Same registration pattern for block-targeted modifications; each TYPE must be registered
        // once.
        registrar.playToClient(
                ModifyBlockEffectPacket.TYPE,
                ModifyBlockEffectPacket.CODEC,
                (payload, context) -> ModifyBlockEffectPacket.execute(payload, context)
        );
    }
}
