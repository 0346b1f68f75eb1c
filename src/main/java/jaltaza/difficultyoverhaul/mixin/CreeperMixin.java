/*
 * Replaces a creeper's fuse and explosion so the creeper survives its own blast and can fuse
 * again. The tick injection counts the swell up while ignited or approaching. When the swell
 * reaches the maximum, it calls explodeCreeper through the accessor. The injection on
 * explodeCreeper then runs instead of the vanilla body: it blasts with the larger radius and
 * spawns the effect cloud, but never discards the creeper.
 */
package jaltaza.difficultyoverhaul.mixin;

import jaltaza.difficultyoverhaul.mixin.Interfaces.CreeperAccessor;
import jaltaza.difficultyoverhaul.mixin.Interfaces.CreeperInvoker;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public class CreeperMixin extends Monster {

    /**
     * Needed only because the class extends Monster, which gives it level(), dead, entityData and
     * tick to call.
     */
    protected CreeperMixin(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * A powered creeper doubles this, so 10 becomes 20; LivingEntityMixin hardcodes the same 10
     * for the death blast.
     */
    private int explosionRadius = 10;

    @Inject(method = "explodeCreeper", at = @At("HEAD"), cancellable = true)
    private void overwriteCreeperExplosion(CallbackInfo ci) {
        Creeper creeper = (Creeper) (Object) this;

        if (this.level() instanceof ServerLevel level) {
            float explosionMultiplier = creeper.isPowered() ? 2.0F : 1.0F;
            // Clears dead and never discards, so the creeper stays in the world after exploding.
            this.dead = false;
            level.explode(this, this.getX(), this.getY(), this.getZ(), this.explosionRadius * explosionMultiplier, Level.ExplosionInteraction.MOB);
            ((CreeperInvoker) creeper).invokeSpawnLingeringCloud();
            // Clearing the ignited flag stops the next tick from forcing the swell direction back
            // to 1.
            this.entityData.set(CreeperAccessor.getDataIsIgnited(), false);
        }

        ci.cancel();
    }

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void overwriteCreeperTick(CallbackInfo ci) {
        Creeper creeper = (Creeper) (Object) this;
        CreeperAccessor accessor = (CreeperAccessor) creeper;

        if (this.isAlive()) {
            accessor.setOldSwell(accessor.getSwell());

            if (creeper.isIgnited()) {
                creeper.setSwellDir(1);
            }

            int swellDir = creeper.getSwellDir();
            // The priming sound and event fire only when the fuse starts from zero, not on every
            // tick of the count.
            if (swellDir > 0 && accessor.getSwell() == 0) {
                this.playSound(SoundEvents.CREEPER_PRIMED, 1.0F, 0.5F);
                this.gameEvent(GameEvent.PRIME_FUSE);
            }

            // A direction of -1 at swell 0 gives -1, which is clamped back to 0.
            accessor.setSwell(accessor.getSwell() + swellDir);
            if (accessor.getSwell() < 0) {
                accessor.setSwell(0);
            }

            if (accessor.getSwell() >= accessor.getMaxSwell()) {
                accessor.setSwell(accessor.getMaxSwell());
                accessor.invokeExplodeCreeper();
                // Resetting to zero after the blast lets the count start over instead of exploding
                // on every following tick.
                accessor.setSwell(0);
            }
        }

        // Runs the inherited Monster tick, then cancels, so Creeper's own tick body does not count
        // the swell a second time.
        super.tick();
        ci.cancel();
    }
}
