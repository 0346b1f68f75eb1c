/*
 * Replaces the creeper spawn rule once, as SpawnPlacements finishes its static initialization: the
 * vanilla entry is deleted from the shared rule map through the accessor, then a ground rule is
 * registered whose predicate accepts every position. Injecting at TAIL means the vanilla
 * registrations, including the creeper one, already exist when the removal runs.
 */
package jaltaza.difficultyoverhaul.mixin;

import jaltaza.difficultyoverhaul.DifficultyOverhaul;
import jaltaza.difficultyoverhaul.mixin.Interfaces.SpawnPlacementsAccessor;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpawnPlacements.class)
public class SpawnPlacementsMixin {
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void overrideCreeperSpawnRules(CallbackInfo ci) {
        try {
            // Drop the vanilla creeper rule so it can be registered again
            SpawnPlacementsAccessor.getDataByType().remove(EntityType.CREEPER);

            // Creepers may spawn on any ground position, without the vanilla checks
            SpawnPlacements.register(
                    EntityType.CREEPER,
                    SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (type, level, spawnReason, pos, random) -> true
            );
        } catch (ClassCastException e) {
            // Only ClassCastException is caught; it is logged and class loading goes on, while any
            // other exception escapes the static initializer.
            DifficultyOverhaul.LOGGER.error("SpawnPlacements override failed: " + e.getMessage());
        }
    }
}
