// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected MoveControl moveControl = new MoveControl(this);
    protected LookControl lookControl = new LookControl(this);
    private final BodyRotationControl bodyRotationControl = createBodyControl();
    private final PathNavigation navigation;
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = createNavigation(level);
        if (!level.isClientSide()) { registerGoals(); }
    }
    protected abstract void registerGoals();
    protected abstract BodyRotationControl createBodyControl();
    protected abstract PathNavigation createNavigation(Level level);
    protected void serverAiStep() {
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        moveControl.tick();
        lookControl.tick();
        bodyRotationControl.tick();
    }
    /**
     * Deals raw attack damage with no knockback or enchantment effects, unlike Minecraft.
     */
    public boolean doHurtTarget(net.minecraft.server.level.ServerLevel level, Entity target) {
        return ((LivingEntity) target).hurtServer(level, new net.minecraft.world.damagesource.DamageSource(net.minecraft.resources.Identifier.fromNamespaceAndPath("minecraft", "mob_attack"), this), (float) getAttributeValue("attack_damage"));
    }
    /**
     * Returns the data unchanged; Minecraft also sets handedness and a follow range bonus here.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) { return data; }
    public boolean isWithinMeleeAttackRange(LivingEntity entity) { return getAttackBoundingBox(0.83).intersects(entity.getBoundingBox()); }
    protected net.minecraft.world.phys.AABB getAttackBoundingBox(double reach) { return getBoundingBox().inflate(reach, 0, reach); }
    public float getWalkTargetValue(net.minecraft.core.BlockPos pos, LevelReader level) { return 0; }
    /**
     * Ignored here; Minecraft stores the malus for pathfinding.
     */
    public void setPathfindingMalus(net.minecraft.world.level.pathfinder.PathType type, float malus) {}
    public void setSpeed(float speed) { this.speed = zza = speed; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    public LookControl getLookControl() { return lookControl; }
    /**
     * Returns the mob itself here rather than a Sensing object.
     */
    public Mob getSensing() { return this; }
    public int getMaxHeadXRot() { return 40; }
    public int getMaxHeadYRot() { return 75; }
    public boolean isPersistenceRequired() { return false; }
    public boolean requiresCustomPersistence() { return false; }
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
}
