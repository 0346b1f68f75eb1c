// Stand-in for the game's ServerPlayer: food, inventory, stats, chat, and respawn at the world spawn.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends LivingEntity {
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public final List<Component> messages = new ArrayList<>();
	public boolean creative;
	private final FoodData foodData = new FoodData();
	private final Inventory inventory = new Inventory();
	private final Stats stats = new Stats();

	public ServerPlayer(ServerLevel level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	@Override
	public void tick() {
		stats.increment(Stats.CUSTOM.get(Stats.PLAY_TIME));
		foodData.tick(this);
		super.tick();
	}

	@Override
	public void die(DamageSource source) {
		// Only marks the player dead, unlike the game, which also drops items and announces the
		// death.
		super.die(source);
	}

	/** The new player after a respawn starts afresh: nothing of the old one is copied here. */
	public void restoreFrom(ServerPlayer oldPlayer, boolean keepEverything) {
	}

	/** The world spawn: the overworld's surface at x 0, z 0. */
	public TeleportTransition findRespawnPositionAndUseSpawnBlock(boolean useSpawnBlock, TeleportTransition.PostTeleportTransition postTeleportTransition) {
		// Ignores useSpawnBlock and any set respawn point, unlike the game, which tries the
		// player's bed or anchor first.
		ServerLevel overworld = level().overworld;
		int y = overworld.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0);
		return new TeleportTransition(overworld, new Vec3(0.5D, y, 0.5D), Vec3.ZERO, 0.0F, 0.0F, postTeleportTransition);
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Stats getStats() {
		return stats;
	}

	public boolean isCreative() {
		return creative;
	}

	public void sendSystemMessage(Component message) {
		messages.add(message);
	}
}
