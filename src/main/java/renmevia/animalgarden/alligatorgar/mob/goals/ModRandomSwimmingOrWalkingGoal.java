/*
 * Wanders at random: each check draws a block up to 10 away across and 7 up or down, and with a
 * one-in-interval chance paths to it, though a mob in water accepts only a water block.
 */
package renmevia.animalgarden.alligatorgar.mob.goals;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ModRandomSwimmingOrWalkingGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final int interval;
    private BlockPos wanted;

    public ModRandomSwimmingOrWalkingGoal(Mob mob, double speed, int interval) {
        this.mob = mob;
        this.speed = speed;
        this.interval = interval;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    public boolean canUse() {
        // Drawn on every check, even when the chance roll then fails; start() uses whichever was
        // drawn last.
        wanted = BlockPos.containing(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY() + mob.getRandom().nextInt(15) - 7, mob.getZ() + mob.getRandom().nextInt(21) - 10);
        return mob.getRandom().nextInt(interval) == 0 && (!mob.isInWater() || mob.level().isWaterAt(wanted));
    }

    public boolean canContinueToUse() {
        return !mob.getNavigation().isDone();
    }

    public void start() {
        mob.getNavigation().moveTo(wanted.getX(), wanted.getY(), wanted.getZ(), speed);
    }
}
