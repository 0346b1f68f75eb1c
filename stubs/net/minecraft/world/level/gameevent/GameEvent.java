// Stand-in for the game's GameEvent.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final String PRIME_FUSE = "prime_fuse";
}
