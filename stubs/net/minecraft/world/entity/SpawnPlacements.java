// Minecraft stand-in.
package net.minecraft.world.entity;

public interface SpawnPlacements {
    /**
     * Records nothing here; Minecraft keeps the rule for natural spawning.
     */
    static <T extends Mob> void register(EntityType<T> type, SpawnPredicate<T> rule) {}

    interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<?> type, net.minecraft.server.level.ServerLevel level, EntitySpawnReason reason, net.minecraft.core.BlockPos pos, java.util.Random random);
    }
}
