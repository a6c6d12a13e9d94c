// Stand-in for Minecraft's attribute supplier: the attributes an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> defaults;

	private AttributeSupplier(Map<Holder<Attribute>, Double> defaults) {
		this.defaults = defaults;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Map<Holder<Attribute>, Double> defaults() {
		return defaults;
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> defaults = new LinkedHashMap<>();

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			defaults.put(attribute, value);
			return this;
		}

		public Builder combine(AttributeSupplier other) {
			defaults.putAll(other.defaults);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(new LinkedHashMap<>(defaults));
		}
	}
}
