// Stand-in for the game's EntityType: the types the mod and the stand-in game use.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.skeleton.Skeleton;

public record EntityType<T extends Entity>(String id) {
	public static final EntityType<Creeper> CREEPER = new EntityType<>("creeper");
	public static final EntityType<Skeleton> SKELETON = new EntityType<>("skeleton");
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>("lightning_bolt");
	/**
	 * Typed for LivingEntity here; in the game this type is AreaEffectCloud, not a living entity.
	 */
	public static final EntityType<LivingEntity> AREA_EFFECT_CLOUD = new EntityType<>("area_effect_cloud");
	public static final EntityType<ServerPlayer> PLAYER = new EntityType<>("player");
}
