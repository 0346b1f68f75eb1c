// Stand-in for the game's ServerLevel: difficulty, game rules, and stone below a surface height, air above, ocean below 63.
package net.minecraft.server.level;

import java.util.Set;
import java.util.function.IntBinaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;

public class ServerLevel extends Level {
	/** The lowest air block of each column (x, z). */
	public IntBinaryOperator surface = (x, z) -> 64;
	/** Where players respawn: the overworld. */
	public ServerLevel overworld = this;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final GameRules gameRules = new GameRules();

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	/**
	 * Loads and returns nothing here, unlike the game, which loads or generates the chunk.
	 */
	public void getChunk(int chunkX, int chunkZ) {
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		return surface.applyAsInt(x, z);
	}

	public int getMinY() {
		return -64;
	}

	public int getMaxY() {
		return 320;
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		boolean ocean = surface.applyAsInt(pos.getX(), pos.getZ()) < 63;
		return new Holder<>(new Biome(), ocean ? Set.of(BiomeTags.IS_OCEAN) : Set.of());
	}

	public BlockState getBlockState(BlockPos pos) {
		return pos.getY() < surface.applyAsInt(pos.getX(), pos.getZ()) ? BlockState.STONE : BlockState.AIR;
	}
}
