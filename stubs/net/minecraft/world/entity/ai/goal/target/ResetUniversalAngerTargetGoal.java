// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

public class ResetUniversalAngerTargetGoal<T extends net.minecraft.world.entity.Mob> extends net.minecraft.world.entity.ai.goal.Goal {
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {}
    /**
     * Never runs here.
     */
    public boolean canUse() { return false; }
}
