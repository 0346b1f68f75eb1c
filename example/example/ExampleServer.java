// The start: calls the mod's entrypoints from fabric.mod.json as Fabric Loader would, then plays a short session in
// the stand-in game in which each job of the mod happens once, and prints what came of it.
package example;

import com.google.gson.JsonElement;

import jaltaza.difficultyoverhaul.Data.DifficultyData;
import jaltaza.difficultyoverhaul.mixin.Interfaces.FoodDataAccessor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.item.ItemStack;

import standin.GameClassLoader;

public class ExampleServer {
	/**
	 * Runs the entrypoints named in fabric.mod.json in their array order; only the main path goes
	 * on to the session.
	 */
	public static void main(String[] args) throws Exception {
		boolean datagen = args.length > 0 && args[0].equals("datagen");
		// A missing "entrypoints" object or key makes Gson return null, and the loop then fails
		// with a NullPointerException.
		for (JsonElement name : GameClassLoader.modJson().getAsJsonObject("entrypoints").getAsJsonArray(datagen ? "fabric-datagen" : "main")) {
			Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
			if (datagen) {
				System.out.println("data generation: " + name.getAsString());
				((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
			} else {
				((ModInitializer) entrypoint).onInitialize();
			}
		}
		if (!datagen) {
			session();
		}
	}

	/**
	 * All steps share one level, so later ones see what earlier ones left, such as the explosions
	 * list and the Peaceful difficulty, which stays on for the player part.
	 */
	private static void session() {
		ServerLevel level = new ServerLevel();
		// The stub level counts a surface under 63 as ocean, so columns with negative x (surface
		// 40) are ocean and all others are land at 70.
		level.surface = (x, z) -> x < 0 ? 40 : 70;
		Creeper creeper = new Creeper(EntityType.CREEPER, level);
		// Ignited before ticking, so the stub's maxSwell of 30 is reached on the 30th tick.
		creeper.ignite();
		tick(creeper, 30);
		System.out.println("creeper ignited 30 ticks: " + level.explosions + ", alive " + creeper.isAlive() + ", ignited " + creeper.isIgnited());
		creeper.setPowered(true);
		// 20 damage takes the creeper's 20 health to 0 and into death; index 1 is its blast only
		// if the ignition left exactly one blast before it.
		creeper.hurtServer(level, null, 20.0F);
		System.out.println("charged creeper killed: " + level.explosions.get(1));
		level.setDifficulty(Difficulty.PEACEFUL);
		System.out.println("creeper may spawn on Peaceful: " + SpawnPlacements.checkSpawnRules(EntityType.CREEPER, level, null, null, null));

		ServerPlayer player = new ServerPlayer(level);
		// The player has never ticked, so its play-time stat is still 0, the case PlayerTest
		// expects to start at 14 food.
		new PlayerList().placeNewPlayer(null, player, null);
		System.out.println("first join: food " + player.getFoodData().getFoodLevel() + ", saturation " + player.getFoodData().getSaturationLevel());
		player.getFoodData().setFoodLevel(20);
		player.getFoodData().setSaturation(5.0F);
		player.setHealth(10.0F);
		// 200 ticks take the food timer from 0 through one full 200-tick round, the interval
		// PlayerTest checks for healing at full food.
		tick(player, 200);
		System.out.println("200 ticks at food 20: health " + player.getHealth() + ", exhaustion "
				+ ((FoodDataAccessor) player.getFoodData()).getExhaustionLevel() + ", effects " + player.getActiveEffects());
		player.getFoodData().setFoodLevel(0);
		// 80 ticks match the starvation interval PlayerTest checks, 3 damage every 80 ticks.
		tick(player, 80);
		System.out.println("80 ticks at food 0: health " + player.getHealth());

		player.getInventory().setItem(0, new ItemStack("diamond_sword", 1));
		player.hurtServer(level, null, 1.0F);
		System.out.println("hurt with a sword in slot 0: slot 0 now holds " + player.getInventory().getItem(0) + ", health " + player.getHealth());
		level.explosions.clear();
		// 100 damage is clamped by setHealth to health 0, which sends the player into die.
		player.hurtServer(level, null, 100.0F);
		System.out.println("died: " + level.entities + ", " + level.explosions + ", message " + player.messages);
		System.out.println("respawn at " + player.findRespawnPositionAndUseSpawnBlock(true, null).position());
		ServerPlayer respawned = new ServerPlayer(level);
		respawned.restoreFrom(player, false);
		System.out.println("respawned: food " + respawned.getFoodData().getFoodLevel() + ", saturation " + respawned.getFoodData().getSaturationLevel());

		// 1200 level ticks advance the game time that the skeleton's tick copies into the static
		// DifficultyData.globalSkeletonTimer.
		for (int i = 0; i < 1200; i++) {
			level.tick();
		}
		new Skeleton(EntityType.SKELETON, level).tick();
		System.out.println("skeleton ticked at game time 1200: globalSkeletonTimer " + DifficultyData.globalSkeletonTimer);
	}

	private static void tick(Entity entity, int ticks) {
		for (int i = 0; i < ticks; i++) {
			entity.tick();
		}
	}
}
