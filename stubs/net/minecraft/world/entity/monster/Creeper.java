// Stand-in for the game's Creeper: swells while ignited and explodes at maxSwell.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private static final EntityDataAccessor<Integer> DATA_SWELL_DIR = new EntityDataAccessor<>();
	private static final EntityDataAccessor<Boolean> DATA_IS_POWERED = new EntityDataAccessor<>();
	private static final EntityDataAccessor<Boolean> DATA_IS_IGNITED = new EntityDataAccessor<>();
	private int oldSwell;
	private int swell;
	private int maxSwell = 30;

	public Creeper(EntityType<? extends Creeper> type, Level level) {
		super(type, level);
		entityData.set(DATA_SWELL_DIR, -1);
		entityData.set(DATA_IS_POWERED, false);
		entityData.set(DATA_IS_IGNITED, false);
	}

	public int getSwellDir() {
		return entityData.get(DATA_SWELL_DIR);
	}

	public void setSwellDir(int swellDir) {
		entityData.set(DATA_SWELL_DIR, swellDir);
	}

	public boolean isPowered() {
		return entityData.get(DATA_IS_POWERED);
	}

	/** Charges the creeper, as a lightning strike does in the game. */
	public void setPowered(boolean powered) {
		entityData.set(DATA_IS_POWERED, powered);
	}

	public boolean isIgnited() {
		return entityData.get(DATA_IS_IGNITED);
	}

	public void ignite() {
		entityData.set(DATA_IS_IGNITED, true);
	}

	@Override
	public void tick() {
		oldSwell = swell;
		// Unlike the game, swell direction and being alive are ignored: swell only grows while
		// ignited.
		if (isIgnited() && ++swell >= maxSwell) {
			explodeCreeper();
		}
		super.tick();
	}

	/** The game's own explosion: radius 3 (6 charged), and the creeper is gone. */
	private void explodeCreeper() {
		if (level() instanceof ServerLevel level) {
			dead = true;
			level.explode(this, getX(), getY(), getZ(), isPowered() ? 6.0F : 3.0F, Level.ExplosionInteraction.MOB);
			spawnLingeringCloud();
			discard();
		}
	}

	/** Leaves a cloud that carries the creeper's effects, when it has any. */
	private void spawnLingeringCloud() {
		if (!getActiveEffects().isEmpty()) {
			LivingEntity cloud = new LivingEntity(EntityType.AREA_EFFECT_CLOUD, level());
			cloud.setPos(getX(), getY(), getZ());
			getActiveEffects().forEach(effect -> cloud.addEffect(effect, this));
			level().addFreshEntity(cloud);
		}
	}
}
