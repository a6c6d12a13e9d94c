// Stand-in for Minecraft's NBT list.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte getId() {
		return TAG_LIST;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		// Each entry gets its own type byte, while Minecraft writes one shared element type before
		// the count.
		out.writeInt(size());
		for (Tag t : this) {
			out.writeByte(t.getId());
			t.write(out);
		}
	}

	static ListTag readBody(DataInput in) throws IOException {
		ListTag list = new ListTag();
		for (int n = in.readInt(); n > 0; n--)
			list.add(Tag.read(in.readByte(), in));
		return list;
	}

	@Override
	public ListTag copy() {
		ListTag list = new ListTag();
		forEach(t -> list.add(t.copy()));
		return list;
	}

	public CompoundTag getCompound(int i) {
		return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}
}
