// Stand-in for the game's InventoryMenu: counts how often it sent its slots to the client.
package net.minecraft.world.inventory;

public class InventoryMenu {
	public int broadcasts;

	public void broadcastChanges() {
		// Only counts; nothing is sent.
		broadcasts++;
	}
}
