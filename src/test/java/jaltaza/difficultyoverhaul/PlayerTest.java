package jaltaza.difficultyoverhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import jaltaza.difficultyoverhaul.mixin.Interfaces.FoodDataAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class PlayerTest {
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer(level);
	private final FoodData food = player.getFoodData();

	/** Ticks the player once from the given state; gives "food saturation exhaustion timer health" after. */
	private String tick(int foodLevel, float saturation, float exhaustion, int timer, float health) {
		// Every field is written before the tick, so calls are independent except for the
		// difficulty and game rules left on the shared level.
		FoodDataAccessor accessor = (FoodDataAccessor) food;
		food.setFoodLevel(foodLevel);
		food.setSaturation(saturation);
		accessor.setExhaustionLevel(exhaustion);
		accessor.setTickTimer(timer);
		player.setHealth(health);
		player.tick();
		return food.getFoodLevel() + " " + food.getSaturationLevel() + " " + accessor.getExhaustionLevel() + " " + accessor.getTickTimer() + " " + player.getHealth();
	}

	@Test
	void hungerTickBranches() {
		// exhaustion above 4 costs saturation, else food, but no food on Peaceful
		assertEquals("20 1.0 1.0 0 20.0", tick(20, 2, 5, 0, 20));
		// With saturation 0 the 4 exhaustion costs food instead: 20 becomes 19, and 5 minus 4
		// leaves 1.
		assertEquals("19 0.0 1.0 0 20.0", tick(20, 0, 5, 0, 20));
		// Peaceful stays set for the rest of this test, so every later case runs on Peaceful.
		level.setDifficulty(Difficulty.PEACEFUL);
		assertEquals("20 0.0 1.0 0 20.0", tick(20, 0, 5, 0, 20));
		// full food and saturation: 1 health and 18 exhaustion every 200 ticks
		assertEquals("20 5.0 0.0 199 10.0", tick(20, 5, 0, 198, 10));
		// Timer 199 plus this tick makes 200, so the payout comes now and the timer restarts at 0;
		// the case above, one tick earlier, only counts 198 up to 199.
		assertEquals("20 5.0 18.0 0 11.0", tick(20, 5, 0, 199, 10));
		// food 18 or more: 1 health and 6 exhaustion at the 200th tick
		assertEquals("18 0.0 0.0 80 10.0", tick(18, 0, 0, 79, 10));
		// Food 18 without saturation pays out on the same 200th tick but adds only 6 exhaustion.
		assertEquals("18 0.0 6.0 0 11.0", tick(18, 0, 0, 199, 10));
		// starving: 3 damage every 80 ticks
		assertEquals("0 0.0 0.0 79 20.0", tick(0, 0, 0, 78, 20));
		assertEquals("0 0.0 0.0 0 17.0", tick(0, 0, 0, 79, 20));
		// otherwise, and with natural regeneration off: the timer goes back to 0, no healing
		assertEquals("17 0.0 0.0 0 10.0", tick(17, 0, 0, 100, 10));
		level.getGameRules().set(GameRules.NATURAL_HEALTH_REGENERATION, false);
		assertEquals("20 5.0 0.0 0 10.0", tick(20, 5, 0, 199, 10));
	}

	@Test
	void playerWithFood15OutsideCreativeIsSlowed() {
		ServerPlayer hungry = new ServerPlayer(level);
		// One below the 15 that is slowed; this player must end with no effects.
		hungry.getFoodData().setFoodLevel(14);
		ServerPlayer creative = new ServerPlayer(level);
		creative.creative = true;
		food.setFoodLevel(15);
		List.of(player, hungry, creative).forEach(ServerPlayer::tick);
		assertTrue(player.getActiveEffects().containsAll(List.of(new MobEffectInstance(MobEffects.SLOWNESS, 300, 1),
				new MobEffectInstance(MobEffects.MINING_FATIGUE, 300, 1))));
		assertTrue(hungry.getActiveEffects().isEmpty() && creative.getActiveEffects().isEmpty());
	}

	@Test
	void firstJoinStartsAt14FoodWithoutSaturation() {
		ServerPlayer veteran = new ServerPlayer(level);
		// One tick gives the veteran a play-time stat of 1; after joining it keeps the default 20
		// food.
		veteran.tick();
		new PlayerList().placeNewPlayer(null, player, null);
		new PlayerList().placeNewPlayer(null, veteran, null);
		// Boxed Integer and Float values compare by type too, so 0 in place of 0.0F would fail.
		assertEquals(List.of(14, 0.0F, 20), List.of(food.getFoodLevel(), food.getSaturationLevel(), veteran.getFoodData().getFoodLevel()));
	}

	@Test
	void respawnStartsAt6FoodWithoutSaturation() {
		ServerPlayer respawned = new ServerPlayer(level);
		player.findRespawnPositionAndUseSpawnBlock(true, null);
		// restoreFrom has an empty body in the stub, so the 6 food and 0 saturation must come from
		// the mod.
		respawned.restoreFrom(player, false);
		assertEquals(List.of(6, 0.0F), List.of(respawned.getFoodData().getFoodLevel(), respawned.getFoodData().getSaturationLevel()));
	}

	@Test
	void hurtPlayerGetsItsInventoryShuffledAsCopies() {
		List<ItemStack> before = new ArrayList<>();
		List<ItemStack> after = new ArrayList<>();
		// Slots 0 to 40, each stack with its own count so equals tells them apart.
		for (int i = 0; i < 41; i++) {
			before.add(new ItemStack("item" + i, i + 1));
			player.getInventory().setItem(i, before.get(i));
		}
		player.hurtServer(level, null, 2.0F);
		for (int i = 0; i < 41; i++) {
			after.add(player.getInventory().getItem(i));
		}
		assertNotEquals(before, after);
		// Equal stacks, yet none is the same object, so every slot now holds a copy.
		assertTrue(after.containsAll(before) && after.stream().noneMatch(stack -> before.stream().anyMatch(old -> old == stack)));
		// One menu broadcast, and 20 minus 2 leaves 18 health.
		assertEquals(List.of(1, 18.0F), List.of(player.inventoryMenu.broadcasts, player.getHealth()));
	}

	@Test
	void deadPlayerGetsLightningExplosionAndADeathMessage() {
		player.setPos(5, 64, 7);
		player.hurtServer(level, null, 20.0F);
		LightningBolt bolt = (LightningBolt) level.entities.get(0);
		assertEquals(List.of(5.0, 64.0, 7.0), List.of(bolt.getX(), bolt.getY(), bolt.getZ()));
		assertEquals(List.of(new Level.Explosion(player, 5, 64, 7, 5.0F, true, Level.ExplosionInteraction.MOB)), level.explosions);
		// one message, coloured, and from death_messages.json rather than the fallback
		assertEquals(1, player.messages.size());
		assertTrue(player.messages.get(0).style() != null && !player.messages.get(0).text().equals("Du bist gestorben!"));
	}

	@Test
	void respawnIsRandomSafeAndDryElseAtZeroZero() {
		// Columns below x 500 are ocean at 40; from 500 on the surface is 70 + z % 5, and Java's
		// remainder keeps the sign, so z -302 gives 70 - 2 = 68, still land above 63.
		level.surface = (x, z) -> x < 500 ? 40 : 70 + z % 5;
		player.setPos(500, 64, -300);
		TeleportTransition.PostTeleportTransition post = entity -> { };
		TeleportTransition transition = player.findRespawnPositionAndUseSpawnBlock(true, post);
		Vec3 at = transition.position();
		// x and z are floored, y only cast to int; the floor matters for negative coordinates,
		// where a cast would round toward zero.
		BlockPos feet = new BlockPos((int) Math.floor(at.x()), (int) at.y(), (int) Math.floor(at.z()));
		assertEquals(List.of(feet.getX() + 0.5, feet.getZ() + 0.5, Vec3.ZERO, post, 6, 0.0F), List.of(at.x(), at.z(),
				transition.deltaMovement(), transition.postTeleportTransition(), player.getFoodData().getFoodLevel(), player.getFoodData().getSaturationLevel()));
		assertTrue(feet.getX() >= 500 && feet.getX() < 10500 && Math.abs(feet.getZ() + 300) <= 10000);
		// With stone below the surface s and air from s up, only a feet y equal to s passes all
		// three checks.
		assertTrue(level.getBlockState(feet).isAir() && level.getBlockState(feet.above()).isAir() && level.getBlockState(feet.below()).isSolid());
		// from another level, as from the Nether, back in the overworld
		level.surface = (x, z) -> 40;
		ServerLevel nether = new ServerLevel();
		nether.overworld = level;
		transition = new ServerPlayer(nether).findRespawnPositionAndUseSpawnBlock(true, post);
		assertEquals(List.of(level, new Vec3(0.5, 40, 0.5)), List.of(transition.newLevel(), transition.position()));
	}
}
