/*
 * Exposes the private dead flag of any living entity for both reading and writing through Mixin
 * accessors.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Accessor("dead")
    boolean getDead();

    @Accessor("dead")
    void setDead(boolean dead);
}
