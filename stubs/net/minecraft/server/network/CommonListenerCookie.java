// Stand-in for the game's CommonListenerCookie: login data, only passed through here.
package net.minecraft.server.network;

public class CommonListenerCookie {
}
