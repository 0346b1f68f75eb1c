// Stand-in for the game's SpawnPlacementTypes.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
	public static final String ON_GROUND = "on_ground";
}
