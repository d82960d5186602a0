// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public interface SpawnPlacements {
    static <T extends Mob> void register(EntityType<T> type, SpawnPredicate<T> rule) {}

    interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<?> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, Random random);
    }
}
