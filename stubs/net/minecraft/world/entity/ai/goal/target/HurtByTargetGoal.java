// Minecraft stand-in: the target is left to the mob's own code here.
package net.minecraft.world.entity.ai.goal.target;

public class HurtByTargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    public HurtByTargetGoal(net.minecraft.world.entity.Mob mob) {}
    public boolean canUse() { return false; }
}
