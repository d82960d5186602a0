// Minecraft stand-in.
package net.minecraft.world.level;

public interface LevelReader {
    boolean isWaterAt(net.minecraft.core.BlockPos pos);
}
