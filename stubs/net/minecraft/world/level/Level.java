// Stand-in for the game's Level: game time, the entities added and the explosions that happened.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
	public final List<Entity> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	private long gameTime;

	public enum ExplosionInteraction {
		MOB
	}

	public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
	}

	public long getGameTime() {
		return gameTime;
	}

	public void tick() {
		gameTime++;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explode(source, x, y, z, radius, false, interaction);
	}

	/**
	 * Only records the explosion, while the game's explode also breaks blocks and hurts entities.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		explosions.add(new Explosion(source, x, y, z, radius, fire, interaction));
	}
}
