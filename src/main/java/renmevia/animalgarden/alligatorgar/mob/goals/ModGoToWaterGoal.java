/*
 * A move goal for a mob out of water: canUse scans below it for a water block, start paths to that
 * block's centre, and the goal runs until the mob is in water or the navigation finishes.
 */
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

    // Water up to 4 blocks down and 8 across, the nearest layer first.
    public boolean canUse() {
        // The in-water test sits in the loop condition, so a mob in water skips the scan and gets
        // false.
        for (int dy = -1; dy >= -4 && !mob.isInWater(); dy--) {
            for (int dx = -8; dx <= 8; dx++) {
                for (int dz = -8; dz <= 8; dz++) {
                    // Kept in the field because start() paths to the last block tested.
                    water = BlockPos.containing(mob.getX() + dx, mob.getY() + dy, mob.getZ() + dz);
                    if (mob.level().isWaterAt(water)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean canContinueToUse() {
        return !mob.isInWater() && !mob.getNavigation().isDone();
    }

    public void start() {
        mob.getNavigation().moveTo(water.getX() + 0.5, water.getY(), water.getZ() + 0.5, speed);
    }
}
