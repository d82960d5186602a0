// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public interface NeutralMob {
    long getPersistentAngerEndTime();
    void setPersistentAngerEndTime(long time);
    EntityReference<LivingEntity> getPersistentAngerTarget();
    void setPersistentAngerTarget(EntityReference<LivingEntity> target);
    void startPersistentAngerTimer();
    LivingEntity getTarget();
    void setTarget(LivingEntity target);
    Level level();
    default void setTimeToRemainAngry(long ticks) { setPersistentAngerEndTime(level().getGameTime() + ticks); }
    default boolean isAngryAt(LivingEntity entity, ServerLevel level) { return getPersistentAngerTarget() != null && getPersistentAngerTarget().entity() == entity; }
    default void stopBeingAngry() { setPersistentAngerTarget(null); setTarget(null); setPersistentAngerEndTime(-1); }
    default void addPersistentAngerSaveData(ValueOutput output) {}
    /**
     * Saves and reads nothing here; Minecraft stores anger time and target.
     */
    default void readPersistentAngerSaveData(Level level, ValueInput input) {}
    /**
     * Only starts anger at a new target here; the flag is ignored and anger never ends, unlike
     * Minecraft.
     */
    default void updatePersistentAnger(ServerLevel level, boolean stopIfTargetLost) {
        if (getTarget() != null && !isAngryAt(getTarget(), level)) { setPersistentAngerTarget(new EntityReference<>(getTarget())); startPersistentAngerTimer(); }
    }
}
