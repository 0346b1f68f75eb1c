// Stand-in for the game's BiomeTags.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
	public static final TagKey<Biome> IS_OCEAN = new TagKey<>("is_ocean");
	public static final TagKey<Biome> IS_DEEP_OCEAN = new TagKey<>("is_deep_ocean");
}
