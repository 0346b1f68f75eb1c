// Stand-in for the game's PlayerList: places a player who joins; nothing to do here.
package net.minecraft.server.players;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;

public class PlayerList {
	/**
	 * Does nothing here; the game loads saved player data.
	 */
	public void placeNewPlayer(Connection connection, ServerPlayer player, CommonListenerCookie cookie) {
	}
}
