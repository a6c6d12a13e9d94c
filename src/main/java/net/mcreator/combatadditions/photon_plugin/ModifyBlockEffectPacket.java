/*
 * Payload that changes active Photon effects at a list of block positions; its handler acts only
 * on a client. Name, offset, rotation and scale each have a presence flag that only their setter
 * sets. encode writes each flag and writes the values only when the flag is set, and decode reads
 * in the same order, so an unset part costs one byte. On the client, Client.execute calls
 * ModifyFXBlockClient's builder only for the parts that were set, then sends it.
 */
package net.mcreator.combatadditions.photon_plugin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Payload packet for safely modifying active Photon block effects.
 * Accumulates target coordinates and conditionally modifies only the provided transform properties.
 */
public class ModifyBlockEffectPacket implements CustomPacketPayload {

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("combatadditions", "modify_block_effect");
    public static final Type<ModifyBlockEffectPacket> TYPE = new Type<>(ID);

    /**
     * ofMember pairs the instance encode method with the static decode method.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ModifyBlockEffectPacket> CODEC = StreamCodec.ofMember(ModifyBlockEffectPacket::encode, ModifyBlockEffectPacket::decode);

    /**
     * setPositions stores the given list itself. It must not be null, because encode calls size()
     * on it.
     */
    private List<BlockPos> positions = new ArrayList<>();
    private boolean hasName;
    private String effectName = "";

    private boolean hasOffset;
    private double offsetX, offsetY, offsetZ;

    private boolean hasRotation;
    private double rotationX, rotationY, rotationZ;

    private boolean hasScale;
    private double scaleX, scaleY, scaleZ;

    public void setPositions(List<BlockPos> positions) {
        this.positions = positions;
    }

    public void setName(String name) {
        // A null name and an empty name both leave hasName false, so no string is written. For
        // example, setName("") sends no name and leaves the client builder without a name.
        this.hasName = name != null && !name.isEmpty();
        this.effectName = this.hasName ? name : "";
    }

    public void setOffset(double x, double y, double z) {
        // Once set, a flag stays true; calling the setter again only replaces the three values.
        this.hasOffset = true;
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    public void setRotation(double x, double y, double z) {
        this.hasRotation = true;
        this.rotationX = x;
        this.rotationY = y;
        this.rotationZ = z;
    }

    public void setScale(double x, double y, double z) {
        this.hasScale = true;
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void encode(RegistryFriendlyByteBuf buf) {
        // The count goes first as a VarInt, so decode knows how many positions to read and can
        // size its list.
        buf.writeVarInt(this.positions.size());
        for (BlockPos pos : this.positions) {
            buf.writeBlockPos(pos);
        }

        // Every optional part is written as a boolean flag followed by its values. Reordering any
        // block here requires the same change in decode.
        buf.writeBoolean(this.hasName);
        if (this.hasName) {
            buf.writeUtf(this.effectName);
        }

        buf.writeBoolean(this.hasOffset);
        if (this.hasOffset) {
            buf.writeDouble(this.offsetX);
            buf.writeDouble(this.offsetY);
            buf.writeDouble(this.offsetZ);
        }

        buf.writeBoolean(this.hasRotation);
        if (this.hasRotation) {
            buf.writeDouble(this.rotationX);
            buf.writeDouble(this.rotationY);
            buf.writeDouble(this.rotationZ);
        }

        buf.writeBoolean(this.hasScale);
        if (this.hasScale) {
            buf.writeDouble(this.scaleX);
            buf.writeDouble(this.scaleY);
            buf.writeDouble(this.scaleZ);
        }
    }

    public static ModifyBlockEffectPacket decode(RegistryFriendlyByteBuf buf) {
        ModifyBlockEffectPacket packet = new ModifyBlockEffectPacket();

        // The reads follow encode's order exactly; any mismatch would shift every later field.
        int posCount = buf.readVarInt();
        List<BlockPos> positions = new ArrayList<>(posCount);
        for (int i = 0; i < posCount; i++) {
            positions.add(buf.readBlockPos());
        }
        packet.positions = positions;

        packet.hasName = buf.readBoolean();
        if (packet.hasName) {
            // When hasName is false, effectName keeps its default of "".
            packet.effectName = buf.readUtf();
        }

        packet.hasOffset = buf.readBoolean();
        if (packet.hasOffset) {
            packet.offsetX = buf.readDouble();
            packet.offsetY = buf.readDouble();
            packet.offsetZ = buf.readDouble();
        }

        packet.hasRotation = buf.readBoolean();
        if (packet.hasRotation) {
            packet.rotationX = buf.readDouble();
            packet.rotationY = buf.readDouble();
            packet.rotationZ = buf.readDouble();
        }

        packet.hasScale = buf.readBoolean();
        if (packet.hasScale) {
            packet.scaleX = buf.readDouble();
            packet.scaleY = buf.readDouble();
            packet.scaleZ = buf.readDouble();
        }

        return packet;
    }

    /**
     * On a dedicated server the packet is still decoded, but nothing is done with it; context is
     * not used.
     */
    public static void execute(ModifyBlockEffectPacket packet, IPayloadContext context) {
        // Prevent client-only class loading crashes on a dedicated server
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Client.execute(packet);
        }
    }

    // Safely isolates client-side code
    @OnlyIn(Dist.CLIENT)
    private static class Client {
        static void execute(ModifyBlockEffectPacket packet) {
            // An empty position list ends the handling before any builder is made.
            if (packet.positions.isEmpty()) {
                return;
            }

            // The builder receives the packet's own list of positions.
            ModifyFXBlockClient.ModifyBuilder builder = ModifyFXBlockClient.modify(packet.positions);

            if (packet.hasName) {
                builder.name(packet.effectName);
            }
            if (packet.hasOffset) {
                builder.offset(packet.offsetX, packet.offsetY, packet.offsetZ);
            }
            if (packet.hasRotation) {
                builder.rotation(packet.rotationX, packet.rotationY, packet.rotationZ);
            }
            if (packet.hasScale) {
                builder.scale(packet.scaleX, packet.scaleY, packet.scaleZ);
            }

            // send comes after the optional setters, so every part that was set is already
            // applied.
            builder.send();
        }
    }
}
