// Stand-in for the game's Monster, with its spawn rule.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	/** The game's rule for monsters: none spawn on Peaceful. */
	public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevel level, Object spawnReason, BlockPos pos, RandomSource random) {
		// Unlike the game, light level is not checked here.
		return level.getDifficulty() != Difficulty.PEACEFUL;
	}
}
