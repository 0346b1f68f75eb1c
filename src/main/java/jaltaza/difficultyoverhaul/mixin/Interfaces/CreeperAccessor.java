/*
 * Gives mod code getters, setters and invokers for private Creeper fuse state and its explosion
 * routine; Mixin generates their bodies when it applies this interface to Creeper, so a Creeper
 * can be cast to this type.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Creeper.class)
public interface CreeperAccessor {
    @Accessor("swell")
    int getSwell();

    @Accessor("swell")
    void setSwell(int swell);

    @Accessor("oldSwell")
    int getOldSwell();

    @Accessor("oldSwell")
    void setOldSwell(int oldSwell);

    /**
     * No setter is declared, so maxSwell can only be read through this interface.
     */
    @Accessor("maxSwell")
    int getMaxSwell();

    /**
     * Mixin swaps this body for a read of the static field, so the AssertionError is reached only
     * if the mixin was not applied.
     */
    @Accessor("DATA_IS_IGNITED")
    public static EntityDataAccessor<Boolean> getDataIsIgnited() {
        throw new AssertionError();
    }

    @Invoker("explodeCreeper")
    void invokeExplodeCreeper();
}
