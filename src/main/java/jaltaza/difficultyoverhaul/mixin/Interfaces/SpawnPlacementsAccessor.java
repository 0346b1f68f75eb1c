/*
 * Exposes the static per-entity spawn rule map in SpawnPlacements so that other mixins can edit it
 * in place.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpawnPlacements.class)
public interface SpawnPlacementsAccessor {

    /**
     * When the mixin is applied, this returns the static field itself; the throwing body runs only
     * if it was not.
     */
    @Accessor("DATA_BY_TYPE")
    static Map<EntityType<?>, Object> getDataByType() {
        throw new AssertionError();
    }
}
