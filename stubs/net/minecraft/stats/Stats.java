// Stand-in for the game's Stats and a player's stats counter: named counts, and the one stat the mod reads.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class Stats {
	public static final String PLAY_TIME = "play_time";
	public static final Map<String, String> CUSTOM = Map.of(PLAY_TIME, "custom:" + PLAY_TIME);
	private final Map<String, Integer> values = new HashMap<>();

	public int getValue(String stat) {
		return values.getOrDefault(stat, 0);
	}

	public void increment(String stat) {
		values.merge(stat, 1, Integer::sum);
	}
}
