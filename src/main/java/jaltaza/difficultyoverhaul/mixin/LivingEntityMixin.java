/*
 * Adds two hooks to every living entity. When a server player takes damage, every inventory slot
 * is shuffled. When a creeper dies, it explodes with the same radius as its fuse explosion and
 * leaves an effect cloud. Both injections run at HEAD and never cancel, so the vanilla damage and
 * death logic still follows.
 */
package jaltaza.difficultyoverhaul.mixin;

import jaltaza.difficultyoverhaul.mixin.Interfaces.CreeperInvoker;
import jaltaza.difficultyoverhaul.mixin.Interfaces.LivingEntityAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

    /**
     * Bind to LivingEntity's own methods, so calls made from this mixin reach the target's
     * implementations.
     */
    @Shadow protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {}
    @Shadow protected void createWitherRose(@Nullable LivingEntity livingEntity) {}

    // Shuffles the player's inventory whenever they get hurt
    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void onHurt(ServerLevel level, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // At HEAD this runs before any immunity or invulnerability check, so a hit that later
        // deals no damage still shuffles.
        if ((Object) this instanceof ServerPlayer player){

            Inventory inventory = player.getInventory();
            int inventorySize = inventory.getContainerSize();
            List<ItemStack> items = new ArrayList<>();

            for (int i = 0; i < inventorySize; i++) {
                // Copying gives each slot a fresh stack object once the shuffled list is written
                // back.
                items.add(inventory.getItem(i).copy());
            }

            Collections.shuffle(items);
            for (int i = 0; i < inventorySize; i++) {
                inventory.setItem(i, items.get(i));
            }

            // Pushes the new slot contents to the client, so the open inventory view matches the
            // server.
            player.inventoryMenu.broadcastChanges();

        }
    }

    @Inject(method = "die", at = @At("HEAD"), cancellable = true)
    private void customDeathBehaviour(DamageSource source, CallbackInfo ci){
        LivingEntityAccessor accessor = (LivingEntityAccessor) this;
        // The removed and dead checks keep a second die call on the same creeper from exploding
        // again.
        if ((Object) this instanceof Creeper creeper && !creeper.isRemoved() && !accessor.getDead()){
            if (creeper.level() instanceof ServerLevel level){
                float radius = 10.0f;
                float explosionMult = creeper.isPowered() ? 2.0f : 1.0f;
                level.explode(creeper, creeper.getX(), creeper.getY(), creeper.getZ(), radius * explosionMult, Level.ExplosionInteraction.MOB);
                ((CreeperInvoker) creeper).invokeSpawnLingeringCloud();
            }
        }
    }
}
