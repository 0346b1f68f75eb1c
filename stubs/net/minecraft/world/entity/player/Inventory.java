// Stand-in for the game's Inventory: a player's 41 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[41];

	public Inventory() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	/**
	 * A slot past 40 throws here, while the game's Inventory gives ItemStack.EMPTY for it.
	 */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
