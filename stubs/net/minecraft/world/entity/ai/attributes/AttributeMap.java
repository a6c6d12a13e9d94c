// Stand-in for Minecraft's attribute map: the attribute instances one living entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new IdentityHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.defaults().forEach((holder, value) -> instances.put(holder.value(), new AttributeInstance(holder, value)));
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute.value());
	}

	/** Null when the entity has no such attribute. */
	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return instances.get(attribute.value());
	}

	/** The instances whose attribute the server sends to the entity's client. */
	public List<AttributeInstance> getSyncableAttributes() {
		return instances.values().stream().filter(i -> i.getAttribute().value().isClientSyncable()).toList();
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance i = getInstance(attribute);
		if (i == null)
			throw new IllegalArgumentException("No such attribute: " + attribute.value().getDescriptionId());
		return i.getValue();
	}
}
