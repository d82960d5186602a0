/*
 * A one-tick jump goal that sometimes throws the mob toward a nearby target, 0.4 horizontally and
 * yd upward.
 */
package renmevia.animalgarden.alligatorgar.mob.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class ModLeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;

    public ModLeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
        setFlags(EnumSet.of(Flag.JUMP));
    }

    // From land, not water; only the jump flag, so it runs beside the chase.
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        // Squared distances 4 and 16 are 2 and 4 blocks; nextInt(5) == 0 is a one-in-five chance
        // per check.
        return target != null && !mob.isInWater() && mob.distanceToSqr(target) >= 4 && mob.distanceToSqr(target) <= 16 && mob.getRandom().nextInt(5) == 0;
    }

    public boolean canContinueToUse() {
        // False here ends it after start, so each leap sets velocity once.
        return false;
    }

    public void start() {
        Vec3 toward = new Vec3(mob.getTarget().getX() - mob.getX(), 0, mob.getTarget().getZ() - mob.getZ()).normalize().scale(0.4);
        mob.setDeltaMovement(toward.x, yd, toward.z);
    }
}
