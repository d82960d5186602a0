package renmevia.animalgarden.alligatorgar.mob.goals;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ModGoToWaterGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private BlockPos water;

    public ModGoToWaterGoal(Mob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        water = null;
        int nearest = Integer.MAX_VALUE;
        for (int dx = -8; dx <= 8 && !mob.isInWater(); dx++) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dz = -8; dz <= 8; dz++) {
                    BlockPos pos = BlockPos.containing(mob.getX() + dx, mob.getY() + dy, mob.getZ() + dz);
                    if (dx * dx + dy * dy + dz * dz < nearest && mob.level().isWaterAt(pos)) {
                        nearest = dx * dx + dy * dy + dz * dz;
                        water = pos;
                    }
                }
            }
        }
        return water != null;
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.isInWater() && !mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        mob.getNavigation().moveTo(water.getX() + 0.5, water.getY(), water.getZ() + 0.5, speed);
    }
}
