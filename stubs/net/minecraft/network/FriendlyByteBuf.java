// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written in full, then read from the start.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public FriendlyByteBuf() {
	}

	public FriendlyByteBuf(byte[] data) {
		in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public byte[] toByteArray() {
		return bytes.toByteArray();
	}

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private FriendlyByteBuf write(Write w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(Read<T> r) {
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		try {
			return r.run();
		} catch (IOException e) {
			throw new IllegalStateException("Buffer underflow or bad data", e);
		}
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return write(() -> out.writeBoolean(v));
	}

	public boolean readBoolean() {
		return read(in::readBoolean);
	}

	public FriendlyByteBuf writeByte(int v) {
		return write(() -> out.writeByte(v));
	}

	public FriendlyByteBuf writeInt(int v) {
		return write(() -> out.writeInt(v));
	}

	public int readInt() {
		return read(in::readInt);
	}

	/** Seven bits a byte, low bits first, the top bit set while more bytes follow. */
	public FriendlyByteBuf writeVarInt(int v) {
		return write(() -> {
			int rest = v;
			while ((rest & ~0x7F) != 0) {
				out.writeByte(rest & 0x7F | 0x80);
				rest >>>= 7;
			}
			out.writeByte(rest);
		});
	}

	public int readVarInt() {
		return read(() -> {
			int value = 0;
			for (int shift = 0;; shift += 7) {
				if (shift >= 35)
					throw new IOException("VarInt too big");
				byte b = in.readByte();
				value |= (b & 0x7F) << shift;
				if ((b & 0x80) == 0)
					return value;
			}
		});
	}

	public FriendlyByteBuf writeDouble(double v) {
		return write(() -> out.writeDouble(v));
	}

	public double readDouble() {
		return read(in::readDouble);
	}

	public FriendlyByteBuf writeUtf(String s) {
		// Java's two-byte length and modified UTF-8, unlike Minecraft's VarInt length and UTF-8
		// bytes.
		return write(() -> out.writeUTF(s));
	}

	public String readUtf() {
		return read(in::readUTF);
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
		return writeUtf(id.toString());
	}

	public ResourceLocation readResourceLocation() {
		return ResourceLocation.parse(readUtf());
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return write(() -> {
			// Three ints, where Minecraft packs the position into one long.
			out.writeInt(pos.getX());
			out.writeInt(pos.getY());
			out.writeInt(pos.getZ());
		});
	}

	public BlockPos readBlockPos() {
		return read(() -> new BlockPos(in.readInt(), in.readInt(), in.readInt()));
	}

	/** A null compound is written as an empty tag and read back as null. */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		return write(() -> {
			out.writeBoolean(tag != null);
			if (tag != null)
				tag.write(out);
		});
	}

	public CompoundTag readNbt() {
		return read(() -> in.readBoolean() ? (CompoundTag) Tag.read(Tag.TAG_COMPOUND, in) : null);
	}
}
