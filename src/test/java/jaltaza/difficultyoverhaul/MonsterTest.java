package jaltaza.difficultyoverhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jaltaza.difficultyoverhaul.Data.DifficultyData;
import jaltaza.difficultyoverhaul.mixin.Interfaces.CreeperAccessor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class MonsterTest {
	private final ServerLevel level = new ServerLevel();

	private Creeper creeper(boolean powered) {
		Creeper creeper = new Creeper(EntityType.CREEPER, level);
		// The shared spot that explosion() builds its expected records from.
		creeper.setPos(3, 70, -2);
		creeper.setPowered(powered);
		return creeper;
	}

	private static Creeper tick(Creeper creeper, int ticks) {
		for (int i = 0; i < ticks; i++) {
			creeper.tick();
		}
		return creeper;
	}

	private static Level.Explosion explosion(Creeper source, float radius) {
		return new Level.Explosion(source, 3, 70, -2, radius, false, Level.ExplosionInteraction.MOB);
	}

	@Test
	void ignitedCreeperExplodesEveryThirtyTicksAndStaysAlive() {
		Creeper creeper = tick(creeper(false), 40);
		creeper.addEffect(new MobEffectInstance("poison", 100, 0), null);
		creeper.ignite();
		// 29 ticks leave the creeper one short of 30, so the next tick fires the first blast.
		assertTrue(tick(creeper, 29).level().explosions.isEmpty());
		creeper.tick();
		assertEquals(List.of(explosion(creeper, 10.0F)), level.explosions);
		// The level's first entity is the cloud, which carries the poison added before ignition.
		assertTrue(((LivingEntity) level.entities.get(0)).hasEffect("poison"));
		assertTrue(creeper.isAlive() && !creeper.isRemoved() && !creeper.isIgnited() && ((CreeperAccessor) creeper).getSwell() == 0);
		creeper.ignite();
		tick(creeper, 30);
		Creeper charged = creeper(true);
		charged.ignite();
		tick(charged, 30);
		assertEquals(List.of(explosion(creeper, 10.0F), explosion(creeper, 10.0F), explosion(charged, 20.0F)), level.explosions);
	}

	@Test
	void dyingCreeperExplodesOnceUnlessRemoved() {
		Creeper creeper = creeper(false);
		Creeper charged = creeper(true);
		Creeper removed = creeper(false);
		removed.discard();
		// The plain creeper is hit twice, so a second lethal hit must add nothing, and the
		// discarded one must add nothing at all.
		for (Creeper dying : List.of(creeper, charged, removed, creeper)) {
			dying.hurtServer(level, null, 20.0F);
		}
		assertEquals(List.of(explosion(creeper, 10.0F), explosion(charged, 20.0F)), level.explosions);
	}

	@Test
	void creeperMaySpawnOnPeaceful() {
		level.setDifficulty(Difficulty.PEACEFUL);
		// The plain monster rule still refuses Peaceful, so the creeper's spawn check must go
		// through some other rule.
		assertFalse(Monster.checkMonsterSpawnRules(EntityType.CREEPER, level, null, null, null));
		assertTrue(SpawnPlacements.checkSpawnRules(EntityType.CREEPER, level, null, null, null));
	}

	@Test
	void tickingSkeletonStoresTheGameTime() {
		for (int i = 0; i < 42; i++) {
			level.tick();
		}
		new Skeleton(EntityType.SKELETON, level).tick();
		assertEquals(42, DifficultyData.globalSkeletonTimer);
	}
}
