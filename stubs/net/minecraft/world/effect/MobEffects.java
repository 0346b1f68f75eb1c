// Stand-in for the game's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
	public static final String SLOWNESS = "slowness";
	public static final String MINING_FATIGUE = "mining_fatigue";
}
