// Minecraft stand-in: one placement rule each entity type.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    public static <T extends Mob> void register(EntityType<T> type, SpawnPredicate<T> rule) {
        RULES.put(type, rule);
    }

    public static boolean checkSpawnRules(EntityType<?> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, Random random) {
        return RULES.get(type).test(type, level, reason, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<?> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, Random random);
    }
}
