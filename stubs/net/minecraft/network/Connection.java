// Stand-in for the game's Connection: a player's network connection, only passed through here.
package net.minecraft.network;

public class Connection {
}
