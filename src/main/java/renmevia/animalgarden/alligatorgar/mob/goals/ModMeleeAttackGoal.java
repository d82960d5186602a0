/*
 * Chases and hits the mob's target while it is alive and, unless followEvenIfNotSeen, in sight;
 * Goal's default canContinueToUse repeats canUse. Each tick it looks at the target, paths to it
 * and, in range and off cooldown, strikes it.
 */
package renmevia.animalgarden.alligatorgar.mob.goals;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class ModMeleeAttackGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private final boolean followEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public ModMeleeAttackGoal(Mob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        this.followEvenIfNotSeen = followEvenIfNotSeen;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive() && (followEvenIfNotSeen || mob.getSensing().hasLineOfSight(target));
    }

    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getLookControl().setLookAt(target, 30, 30);
        mob.getNavigation().moveTo(target, speed);
        // The counter drops every tick, so the first hit is immediate and later ones come at least
        // 20 ticks apart.
        if (--ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(target)) {
            ticksUntilNextAttack = 20;
            mob.doHurtTarget((ServerLevel) mob.level(), target);
        }
    }
}
