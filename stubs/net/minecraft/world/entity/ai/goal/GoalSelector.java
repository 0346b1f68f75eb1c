// Stand-in for the game's GoalSelector: a mob's AI goals, which the stand-in game does not run.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
}
