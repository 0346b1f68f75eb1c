// Stand-in for the game's LivingEntity: health, hurt and death, and active effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LivingEntity extends Entity {
	protected boolean dead;
	private float health = getMaxHealth();
	private final Map<String, MobEffectInstance> activeEffects = new HashMap<>();

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float getMaxHealth() {
		return 20.0F;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
	}

	public boolean isHurt() {
		return health > 0.0F && health < getMaxHealth();
	}

	public void heal(float amount) {
		if (health > 0.0F) {
			setHealth(health + amount);
		}
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0.0F;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Applies the amount as is and always returns true, unlike the game, which checks source,
		// armour and invulnerability.
		setHealth(health - amount);
		if (health <= 0.0F) {
			die(source);
		}
		return true;
	}

	public void die(DamageSource source) {
		// Only sets dead; the game also drops loot and awards the killer's score.
		dead = true;
	}

	protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
	}

	protected void createWitherRose(@Nullable LivingEntity killer) {
	}

	public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
		activeEffects.put(effect.effect(), effect);
		return true;
	}

	public boolean hasEffect(String effect) {
		return activeEffects.containsKey(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}
}
