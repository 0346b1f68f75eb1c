/*
 * Copies the level's game time into a shared static at the start of every skeleton tick, so
 * DifficultyData.globalSkeletonTimer holds the time seen by whichever skeleton ticked last, and
 * stays unchanged while none tick.
 */
package jaltaza.difficultyoverhaul.mixin;

import jaltaza.difficultyoverhaul.Data.DifficultyData;

import net.minecraft.world.entity.monster.skeleton.Skeleton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Skeleton.class)
public class SkeletonTimerMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // The double cast is needed because the compiler sees this mixin class, which Mixin merges
        // into Skeleton at runtime.
        Skeleton self = (Skeleton)(Object) this;
        DifficultyData.globalSkeletonTimer = self.level().getGameTime();
    }
}
