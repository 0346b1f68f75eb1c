// Stand-in for the game's GameRules: rule values by name.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final String NATURAL_HEALTH_REGENERATION = "natural_health_regeneration";
	private final Map<String, Object> values = new HashMap<>(Map.of(NATURAL_HEALTH_REGENERATION, true));

	/**
	 * A rule that was never set gives null here, while every rule in the game has a default.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String rule) {
		return (T) values.get(rule);
	}

	public void set(String rule, Object value) {
		values.put(rule, value);
	}
}
