/*
 * Changes server player ticking, death and respawn. While food is 15 or more, outside creative,
 * slowness and mining fatigue are reapplied every tick. Death strikes lightning, causes a fiery
 * explosion and sends a randomly colored message. Respawn replaces the destination with a random
 * dry, solid-ground spot within 10000 blocks of the death point and resets food to 6.
 */
package jaltaza.difficultyoverhaul.mixin;

import jaltaza.difficultyoverhaul.Data.DeathMessages;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public class PlayerMixin {

    /**
     * Maximum offset on each axis; offsets cover -10000 to 9999.
     */
    private static final int SPAWN_RADIUS = 10000;
    private static final int MAX_ATTEMPTS = 100;

    @Inject(method = "tick", at = @At("HEAD"))
    private void overwriteHungerDebuffs(CallbackInfo ci){

        // Amplifier 1 means level II. Once food drops below 15, the last effect can still run for
        // up to 300 ticks.
        if ((Object) this instanceof ServerPlayer player){

            int foodLevel = player.getFoodData().getFoodLevel();
            boolean isCreative = player.isCreative();

            // it refreshes timers so its infinite
            if (foodLevel >= 15 && !isCreative){
                player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 300, 1), player);
                player.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 300, 1), player);
            }
        }
    }

    @Inject(method = "restoreFrom", at = @At("TAIL"))
    private void onRespawn(ServerPlayer oldPlayer, boolean keepEverything, CallbackInfo ci) {
        ServerPlayer newPlayer = (ServerPlayer) (Object) this;

        // Respawn hunger, set after copying the old state; the respawn position is found before this.
        newPlayer.getFoodData().setFoodLevel(6);
        newPlayer.getFoodData().setSaturation(0.0f);
    }

    @Inject(method = "die", at = @At("TAIL"))
    private void overwritePlayerDeath(DamageSource source, CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;
        ServerLevel serverLevel = player.level();

        // The bolt spawns at the exact death position.
        LightningBolt lightning = new LightningBolt(EntityType.LIGHTNING_BOLT, serverLevel);
        lightning.setPos(player.getX(), player.getY(), player.getZ());
        serverLevel.addFreshEntity(lightning);

        // Radius 5 with fire set to true; the dead player is the explosion source.
        serverLevel.explode(player, player.getX(), player.getY(), player.getZ(), 5.0f, true, Level.ExplosionInteraction.MOB);

        String message;

        Random random = new Random();
        // Values 1, 2 and 3 pick red, blue and dark blue; 0, 4 and 5 fall to green, so half of
        // deaths get green.
        int rand = random.nextInt(6);
        if (rand == 1){
            message = DeathMessages.getRandom();
            player.sendSystemMessage(Component.literal(message).withStyle(ChatFormatting.RED));
        }
        else if (rand == 2){
            message = DeathMessages.getRandom();
            player.sendSystemMessage(Component.literal(message).withStyle(ChatFormatting.BLUE));
        }
        else if (rand == 3){
            message = DeathMessages.getRandom();
            player.sendSystemMessage(Component.literal(message).withStyle(ChatFormatting.DARK_BLUE));
        } else {
            message = DeathMessages.getRandom();
            player.sendSystemMessage(Component.literal(message).withStyle(ChatFormatting.GREEN));
        }
    }

    /**
     * Always replaces the respawn position in the target's level, ignoring beds and anchors, and
     * sets food to 6.
     */
    @Inject(method = "findRespawnPositionAndUseSpawnBlock", at = @At("RETURN"), cancellable = true)
    private void onFindRespawnPosition(
            boolean useSpawnBlock,
            TeleportTransition.PostTeleportTransition postTeleportTransition,
            CallbackInfoReturnable<TeleportTransition> cir) {

        ServerPlayer player = (ServerPlayer) (Object) this;
        // Only the level, rotation and post-teleport action are kept from the vanilla result; the
        // position and velocity are replaced.
        TeleportTransition original = cir.getReturnValue();
        ServerLevel level = original.newLevel();
        BlockPos safePos = findRandomSafeSpawn(level, player);
        player.getFoodData().setFoodLevel(6);
        player.getFoodData().setSaturation(0.0f);

        // The +0.5 centers the player in the block column, and Vec3.ZERO clears any momentum.
        cir.setReturnValue(new TeleportTransition(
                level,
                new Vec3(safePos.getX() + 0.5D, safePos.getY(), safePos.getZ() + 0.5D),
                Vec3.ZERO,
                original.yRot(),
                original.xRot(),
                original.postTeleportTransition()));
    }

    private BlockPos findRandomSafeSpawn(ServerLevel level, ServerPlayer player) {
        RandomSource random = RandomSource.create();

        // The cast truncates toward zero, so -3.7 becomes -3.
        int deathX = (int) player.getX();
        int deathZ = (int) player.getZ();

        for (int i = 0; i < MAX_ATTEMPTS; i++) {
            // nextInt(20000) gives 0 to 19999; for deathX 250 and a roll of 12345, x is 250 +
            // 12345 - 10000 = 2595.
            int x = deathX + random.nextInt(SPAWN_RADIUS * 2) - SPAWN_RADIUS;
            int z = deathZ + random.nextInt(SPAWN_RADIUS * 2) - SPAWN_RADIUS;

            // Forces the chunk to load or generate so the heightmap read is valid; one respawn can
            // touch up to 100 chunks.
            level.getChunk(x >> 4, z >> 4);

            // This is the first Y above the highest motion-blocking non-leaf block, so spawnPos is
            // the space on top of the surface.
            int y = level.getHeight(
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    x, z
            );

            // Skips columns with no surface and spots where the head block would reach the build
            // limit.
            if (y <= level.getMinY() || y >= level.getMaxY() - 1) continue;

            BlockPos spawnPos = new BlockPos(x, y, z);
            BlockPos above = spawnPos.above();
            BlockPos below = spawnPos.below();

            Holder<Biome> biome = level.getBiome(spawnPos);
            if (biome.is(BiomeTags.IS_OCEAN) || biome.is(BiomeTags.IS_DEEP_OCEAN)) continue;

            BlockState feet = level.getBlockState(spawnPos);
            BlockState head = level.getBlockState(above);
            BlockState ground = level.getBlockState(below);

            // A solid ground block rules out spawning on water or lava surfaces as well as
            // mid-air.
            if (feet.isAir() && head.isAir() && ground.isSolid()) {
                return spawnPos;
            }
        }

        // After 100 failed tries, the spawn falls back to the world-origin column at its surface
        // height, with none of the checks above.
        int fallbackY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0);
        return new BlockPos(0, fallbackY, 0);
    }
}
