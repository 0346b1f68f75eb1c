/*
 * Mixin accessor for FoodData's private exhaustionLevel and tickTimer, which the tests use to set
 * an exact hunger state before a tick.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FoodData.class)
public interface FoodDataAccessor {
    @Accessor("exhaustionLevel")
    float getExhaustionLevel();

    @Accessor("exhaustionLevel")
    void setExhaustionLevel(float exhaustionLevel);

    @Accessor("tickTimer")
    int getTickTimer();

    @Accessor("tickTimer")
    void setTickTimer(int tickTimer);
}
