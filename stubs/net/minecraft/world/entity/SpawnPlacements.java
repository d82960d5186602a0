// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    public static <T extends Mob> void register(EntityType<T> type, BiPredicate<LevelReader, BlockPos> placement, Heightmap.Types heightmap, SpawnPredicate<T> rule) {
        RULES.put(type, (t, level, reason, pos, random) -> placement.test(level, pos) && rule.test(t, level, reason, pos, random));
    }

    public static boolean checkSpawnRules(EntityType<?> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, Random random) {
        return RULES.get(type).test(type, level, reason, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<?> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, Random random);
    }
}
