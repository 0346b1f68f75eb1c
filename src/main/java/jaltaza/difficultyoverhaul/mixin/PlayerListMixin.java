/*
 * On each player join, a player with no recorded play time starts with 14 food and no saturation.
 */
package jaltaza.difficultyoverhaul.mixin;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.server.players.PlayerList;
import net.minecraft.stats.Stats;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerList.class)
public class PlayerListMixin {
    @Inject(method = "placeNewPlayer", at = @At("TAIL"))
    private void onFirstJoin(Connection connection, ServerPlayer player, CommonListenerCookie cookieData, CallbackInfo ci) {
        // 14 is just below the 15 that triggers PlayerMixin's slowness and below the 18 needed to
        // heal.
        if (player.getStats().getValue(Stats.CUSTOM.get(Stats.PLAY_TIME)) == 0) {
            player.getFoodData().setFoodLevel(14);
            player.getFoodData().setSaturation(0.0f);
        }
    }
}
