// Stand-in for the game's Mob: a living entity with AI goals.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}
}
