/*
 * Replaces the player's per-tick hunger update. Exhaustion above 4 is spent on saturation first,
 * then on food. A single timer drives both healing and starvation: healing is slower and costs
 * more exhaustion than the heal rate suggests, and starving deals 3 damage every 80 ticks.
 */
package jaltaza.difficultyoverhaul.mixin;

import jaltaza.difficultyoverhaul.mixin.Interfaces.FoodDataAccessor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.gamerules.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FoodData.class)
public abstract class FoodDataMixin {

    @Shadow public abstract void addExhaustion(float exhaustion);

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void onTick(ServerPlayer player, CallbackInfo ci) {
        FoodData foodData = (FoodData) (Object) this;
        ServerLevel level = player.level();
        FoodDataAccessor foodAccessor = (FoodDataAccessor) this;

        Difficulty difficulty = level.getDifficulty();

        // Only one step of 4 is taken per tick, so 18 exhaustion falls 18, 14, 10, 6, 2 over four
        // ticks and costs four points of saturation or food. Exactly 4.0 does not trigger.
        if (foodAccessor.getExhaustionLevel() > 4.0F) {
            foodAccessor.setExhaustionLevel(foodAccessor.getExhaustionLevel() - 4.0F);
            if (foodData.getSaturationLevel() > 0.0F) {
                foodData.setSaturation(Math.max(foodData.getSaturationLevel() - 1.0F, 0.0F));
            } else if (difficulty != Difficulty.PEACEFUL) {
                foodData.setFoodLevel(Math.max(foodData.getFoodLevel() - 1, 0));
            }
        }

        boolean regen = level.getGameRules().get(GameRules.NATURAL_HEALTH_REGENERATION);

        // At full food with saturation, each heal costs 18 exhaustion, which is four saturation or
        // food points by the step above.
        if (regen && foodData.getSaturationLevel() > 0.0F && player.isHurt() && foodData.getFoodLevel() >= 20) {
            foodAccessor.setTickTimer(foodAccessor.getTickTimer() + 1);
            if (foodAccessor.getTickTimer() >= 200) {
                player.heal(1.0F);
                foodAccessor.setTickTimer(0);
                this.addExhaustion(18.0F);
            }
        } else if (regen && foodData.getFoodLevel() >= 18 && player.isHurt()) {
            foodAccessor.setTickTimer(foodAccessor.getTickTimer() + 1);
            if (foodAccessor.getTickTimer() >= 200) {
                this.addExhaustion(6.0F);
                player.heal(1.0F);
                foodAccessor.setTickTimer(0);
            }
        } else if (foodData.getFoodLevel() <= 0) {
            foodAccessor.setTickTimer(foodAccessor.getTickTimer() + 1);
            if (foodAccessor.getTickTimer() >= 80) {
                player.hurtServer(level, player.damageSources().starve(), 3.0F);
                foodAccessor.setTickTimer(0);
            }
        } else {
            // Any state outside the three branches resets the shared timer. Moving straight
            // between branches keeps the count.
            foodAccessor.setTickTimer(0);
        }

        // Cancelling skips the vanilla body, so its own regeneration and starvation never run
        // alongside these rules.
        ci.cancel();
    }
}
