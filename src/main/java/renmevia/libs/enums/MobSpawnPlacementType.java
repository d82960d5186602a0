/*
 * Registers a spawn check that allows the type only on a water block and only while fewer than
 * maxCount mobs of that type lie within areaSize blocks of the spot.
 */
package renmevia.libs.enums;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.AABB;

public class MobSpawnPlacementType {

    public static <T extends Mob> void registerWaterMobPlacement(EntityType<T> type, int weight, int areaSize, int maxCount) {
        SpawnPlacements.register(type, (entityType, level, reason, pos, random) -> level.isWaterAt(pos)
                && level.getEntitiesOfClass(Mob.class, new AABB(pos).inflate(areaSize), mob -> mob.getType() == entityType).size() < maxCount);
    }
}
