// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob> extends Goal {
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
    }
    public boolean canUse() { return false; }
}
