// Stand-in for the game's FoodData: food, saturation and exhaustion.
package net.minecraft.world.food;

import net.minecraft.server.level.ServerPlayer;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;
	private int tickTimer;

	/** The game's own hunger, in short: a hurt player with 18 food or more heals 1 every 80 ticks. */
	public void tick(ServerPlayer player) {
		// Unlike the game, exhaustion is never spent and nobody starves.
		if (foodLevel >= 18 && player.isHurt() && ++tickTimer >= 80) {
			player.heal(1.0F);
			tickTimer = 0;
		}
	}

	public void addExhaustion(float exhaustion) {
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturation(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}
}
