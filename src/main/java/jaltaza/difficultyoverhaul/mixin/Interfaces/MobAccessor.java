/*
 * Exposes a Mob's goalSelector field through a generated getter; no setter is declared, so the
 * selector itself cannot be replaced.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobAccessor {
    @Accessor("goalSelector")
    GoalSelector getGoalSelector();
}
