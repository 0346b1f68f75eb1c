/*
 * Lets mod code trigger a Creeper's private lingering-cloud spawn through a Mixin-generated
 * invoker.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Creeper.class)
public interface CreeperInvoker {
    @Invoker("spawnLingeringCloud")
    void invokeSpawnLingeringCloud();
}
