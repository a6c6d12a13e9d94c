// Stand-in for Minecraft's hunger: food level 0-20 and saturation up to the food level.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturation(float saturation) {
		this.saturationLevel = saturation;
	}

	/** Eating adds nutrition up to 20 and saturation up to the new food level. */
	public void eat(int nutrition, float saturation) {
		foodLevel = Math.min(foodLevel + nutrition, 20);
		saturationLevel = Math.min(saturationLevel + saturation, foodLevel);
	}
}
