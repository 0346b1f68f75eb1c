// Stand-in for the game's ItemStack: an item and its count.
package net.minecraft.world.item;

/**
 * Unlike the game's ItemStack, two stacks with the same item and count are equal.
 */
public record ItemStack(String item, int count) {
	public static final ItemStack EMPTY = new ItemStack("air", 0);

	public ItemStack copy() {
		return new ItemStack(item, count);
	}
}
