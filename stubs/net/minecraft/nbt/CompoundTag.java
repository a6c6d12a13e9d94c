// Stand-in for Minecraft's NBT compound: named tags; a missing or mistyped key reads as 0, false,
// "" or an empty compound, as in the game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	/**
	 * A null value is stored here, while Minecraft refuses it with an exception.
	 */
	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, new ValueTag(TAG_BYTE, (byte) (value ? 1 : 0)));
	}

	public void putInt(String key, int value) {
		tags.put(key, new ValueTag(TAG_INT, value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, new ValueTag(TAG_DOUBLE, value));
	}

	public void putString(String key, String value) {
		tags.put(key, new ValueTag(TAG_STRING, value));
	}

	private Object value(String key, byte id) {
		return tags.get(key) instanceof ValueTag v && v.getId() == id ? v.value() : null;
	}

	private Number number(String key) {
		return tags.get(key) instanceof ValueTag v && v.value() instanceof Number n ? n : 0;
	}

	public boolean getBoolean(String key) {
		return number(key).byteValue() != 0;
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public String getString(String key) {
		Object v = value(key, TAG_STRING);
		return v == null ? "" : (String) v;
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		tags.forEach((k, v) -> c.tags.put(k, v.copy()));
		return c;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	/**
	 * Reads with no size or depth limit, whereas Minecraft's reader counts bytes and nesting
	 * against a quota and throws past it.
	 */
	static CompoundTag readBody(DataInput in) throws IOException {
		CompoundTag c = new CompoundTag();
		for (byte id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			c.tags.put(key, Tag.read(id, in));
		}
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Gives Java's map text with ValueTag records, not the SNBT text that Minecraft prints.
		return tags.toString();
	}
}
