// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.BiPredicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int randomInterval, boolean mustSee, boolean mustReach, BiPredicate<LivingEntity, ServerLevel> selector) {}
    public boolean canUse() { return false; }
}
