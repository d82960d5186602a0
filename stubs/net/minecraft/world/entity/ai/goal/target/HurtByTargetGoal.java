// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final Mob mob;
    public HurtByTargetGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }
    public boolean canUse() { return mob.lastHurtByMob != null; }
    public void start() { mob.setTarget(mob.lastHurtByMob); mob.lastHurtByMob = null; }
}
