// Stand-in for the game's BlockState: air or stone.
package net.minecraft.world.level.block.state;

public record BlockState(boolean isAir, boolean isSolid) {
	public static final BlockState AIR = new BlockState(true, false);
	public static final BlockState STONE = new BlockState(false, true);
}
