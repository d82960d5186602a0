// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public interface SpawnPlacements {
    Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();
    static <T extends Mob> void register(EntityType<T> type, SpawnPredicate<T> rule) { RULES.put(type, rule); }
    static boolean checkSpawnRules(EntityType<?> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, Random random) {
        return RULES.get(type).test(type, level, reason, pos, random);
    }
    interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<?> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, Random random);
    }
}
