// Stand-in for Minecraft's NBT tag: the few kinds the mod's data needs, written as typed binary.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_BYTE = 1, TAG_INT = 3, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

	byte getId();

	void write(DataOutput out) throws IOException;

	Tag copy();

	static Tag read(byte id, DataInput in) throws IOException {
		return switch (id) {
			case TAG_BYTE -> new ValueTag(TAG_BYTE, in.readByte());
			case TAG_INT -> new ValueTag(TAG_INT, in.readInt());
			case TAG_DOUBLE -> new ValueTag(TAG_DOUBLE, in.readDouble());
			case TAG_STRING -> new ValueTag(TAG_STRING, in.readUTF());
			case TAG_LIST -> ListTag.readBody(in);
			case TAG_COMPOUND -> CompoundTag.readBody(in);
			// Short, long, float and array tags also throw here, though Minecraft reads them.
			default -> throw new IOException("Unknown tag type " + id);
		};
	}

	/** A byte, int, double or string tag. */
	record ValueTag(byte getId, Object value) implements Tag {
		@Override
		public void write(DataOutput out) throws IOException {
			switch (getId) {
				case TAG_BYTE -> out.writeByte((Byte) value);
				case TAG_INT -> out.writeInt((Integer) value);
				case TAG_DOUBLE -> out.writeDouble((Double) value);
				default -> out.writeUTF((String) value);
			}
		}

		@Override
		public Tag copy() {
			return this;
		}
	}
}
