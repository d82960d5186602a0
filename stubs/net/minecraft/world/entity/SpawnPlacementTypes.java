// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class SpawnPlacementTypes {
    public static final BiPredicate<LevelReader, BlockPos> IN_WATER = LevelReader::isWaterAt;
}
