// Stand-in for Minecraft's ranged attribute: values are clamped to [min, max].
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class RangedAttribute extends Attribute {
	private final double minValue;
	private final double maxValue;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		if (min > max || defaultValue < min || defaultValue > max)
			throw new IllegalArgumentException("Bad range for " + descriptionId);
		this.minValue = min;
		this.maxValue = max;
	}

	@Override
	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? minValue : Mth.clamp(value, minValue, maxValue);
	}
}
