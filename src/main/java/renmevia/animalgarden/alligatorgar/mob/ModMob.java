/*
 * An aquatic neutral mob that swims with smooth move and look controls in water and switches to
 * vanilla movement on land, rechecking the medium every tick in aiStep. On the server, aiStep
 * drops targets that leave the water, searches for tagged food items while hurt, steers toward the
 * nearest one and eats it to heal, keeps anger timers running and sometimes picks a random target.
 * On the client it runs idle animation states and a bubble trail. Entity event 4, sent when it
 * bites or eats, starts the client bite animation. Anger end time and body color are synced entity
 * data and saved with the entity. Tuning comes from the ModConfigs static fields.
 */
package renmevia.animalgarden.alligatorgar.mob;

import renmevia.animalgarden.alligatorgar.config.ModConfigs;
import renmevia.animalgarden.alligatorgar.mob.controls.ModBodyRotationControl;
import renmevia.animalgarden.alligatorgar.mob.controls.ModSmoothSwimmingLookControl;
import renmevia.animalgarden.alligatorgar.mob.controls.ModSmoothSwimmingMoveControl;
import renmevia.animalgarden.alligatorgar.mob.goals.ModGoToWaterGoal;
import renmevia.animalgarden.alligatorgar.mob.goals.ModLeapAtTargetGoal;
import renmevia.animalgarden.alligatorgar.mob.goals.ModMeleeAttackGoal;
import renmevia.animalgarden.alligatorgar.mob.goals.ModMobPathNavigation;
import renmevia.animalgarden.alligatorgar.mob.goals.ModRandomSwimmingOrWalkingGoal;
import renmevia.animalgarden.alligatorgar.setup.Registrations;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.AgeableWaterCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ModMob extends AgeableWaterCreature implements NeutralMob{

    /**
     * Only living item entities that are in water and hold a stack in the FOOD_ITEMS tag match;
     * aiStep uses this filter to find food.
     */
    public static final Predicate<Entity> ALLOWED_ENTITIES = entity -> entity.isAlive() && entity.isInWater() && entity instanceof ItemEntity item && item.getItem().is(Registrations.FOOD_ITEMS);

    /**
     * sqrt(2.04) ≈ 1.428, minus 0.6 gives about 0.828 blocks of extra reach for the eating checks
     * in aiStep.
     */
    private static final double DEFAULT_ATTACK_REACH = Math.sqrt(2.04F) - 0.6F;

    /**
     * Read and written as the persistent anger end time; starts at -1 and is synced to clients.
     */
    private static final EntityDataAccessor<Long> DATA_REMAINING_ANGER_TIME = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.LONG);
    @Nullable
    private EntityReference<LivingEntity> persistentAngerTarget;
    /**
     * Color index 0 to 3, set at spawn and for offspring, synced to clients and saved under
     * BodyColor.
     */
    private static final EntityDataAccessor<Integer> BODY_COLOR = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
    /**
     * Anger lasts a random 20 to 39 seconds, expressed in ticks.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);

    public float fakeXRot;

    /**
     * These states are started and stopped on the client by doDefaultBehaviors and
     * handleEntityEvent, timed against tickCount.
     */
    public final ModAnimationState wink = new ModAnimationState();
    public final ModAnimationState lookBack = new ModAnimationState();
    public final ModAnimationState lookForward = new ModAnimationState();
    public final ModAnimationState lookUp = new ModAnimationState();
    public final ModAnimationState lookDown = new ModAnimationState();
    public final ModAnimationState bite = new ModAnimationState();
    public final ModAnimationState breathe = new ModAnimationState();
    /**
     * Food item currently being pursued; null when there is none.
     */
    public ItemEntity foodItemEntity = null;


    public ModMob(EntityType<? extends ModMob> type, Level level) {
        super(type, level);

        // A water path cost of 0 keeps pathfinding from avoiding water.
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        // The choice depends only on where the mob is at construction; aiStep swaps controls later
        // when it enters or leaves water.
        if(this.isInWater()){
            this.moveControl = new ModSmoothSwimmingMoveControl(this, 85, 10, 0.02f, 0.02f, true);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 10);
        }
        else{
            this.moveControl = new MoveControl(this);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }
    }

    public TagKey<DamageType> getImmunityTag(){
        return Registrations.IMMUNITY;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {

        // The immunity tag is checked first, so damage of those types is ignored without playing
        // the hurt sound.
        if(getImmunityTag() != null){
            if(damagesource.is(getImmunityTag())){
                return false;
            }
        }

        if(this.isInvulnerableTo(level, damagesource)){
            return false;
        }

        // The sound plays for every hit that gets past both checks, before super decides how much
        // damage actually applies.
        playSound(Registrations.IDLE, getSoundVolume(), getVoicePitch());
        return super.hurtServer(level, damagesource, amount);
    }

    @Override
    public void travel(Vec3 movementInput) {
        // Custom Travel
        // Set speed for next tick of movement

        if(this.isInWater()){

            // In water, input is applied at a fixed 0.1 speed, the mob moves, then its velocity is
            // cut to 70% each tick, so 0.5 becomes 0.35.
            this.moveRelative(0.1F, movementInput);
            this.move(MoverType.SELF, this.getDeltaMovement());
            this.setDeltaMovement(this.getDeltaMovement().scale(0.7));

            // Without a target it sinks slowly, by 0.005 per tick.
            if(this.getTarget() == null){
                this.setDeltaMovement(this.getDeltaMovement().add(0.0, -0.005, 0.0));
            }

        }
        else{
            super.travel(movementInput);
        }

    }

    @Override
    protected BodyRotationControl createBodyControl() {
        return new ModBodyRotationControl(this);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return new ModMobPathNavigation(this, level);
    }


    protected void registerGoals() {

        // Lower numbers win: attacking outranks returning to water, which outranks wandering and
        // leaping.
        this.goalSelector.addGoal(1, new ModMeleeAttackGoal(this, 1.5, true));
        this.goalSelector.addGoal(2, new ModGoToWaterGoal(this, 0.8));
        this.goalSelector.addGoal(3, new ModRandomSwimmingOrWalkingGoal(this, 1.0, 1));
        this.goalSelector.addGoal(4, new ModLeapAtTargetGoal(this, 0.8f));

        // Attack target if angered
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(3, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public boolean canBreatheUnderwater() {
        return true;
    }

    /**
     * Writes are ignored and reads always return the maximum, so its air never runs down.
     */
    public void setAirSupply(int airSupply) {
    }

    public int getAirSupply() {
        return this.getMaxAirSupply();
    }

    public int getMaxAirSupply() {
        return 4800;
    }


    @Override
    protected float getJumpPower() {
        // Jumps with 1.5 as the base jump power.
        return this.getJumpPower(1.5F);
    }


    @Override
    public void aiStep() {
        super.aiStep();

        // Every 100 ticks, a current target is dropped once it leaves the water; with no target,
        // the food search runs instead.
        if(this.tickCount % 100 == 0){
            if(this.getTarget() != null){
                if(!this.getTarget().isInWater()){
                    this.setTarget(null);
                }
            }
            else
            {
                // Set bound box and look for food
                if(foodItemEntity != null)
                    if(!foodItemEntity.isAlive() ||!foodItemEntity.isInWater() || this.getHealth() >= this.getMaxHealth())
                        foodItemEntity = null;

                // The search only runs while hurt, in a box reaching 16 blocks sideways and 8 up
                // and down past its bounding box.
                if(foodItemEntity == null && this.getHealth() < this.getMaxHealth()){
                    AABB box = getBoundingBox().inflate(16, 8D, 16);
                    List<Entity> foodItems = level().getEntitiesOfClass(Entity.class, box, ALLOWED_ENTITIES);
                    if (!foodItems.isEmpty()) {

                            // Keeps the nearest visible item by squared distance, so of items at 9
                            // and 4, the one at 4 wins.
                            foodItems.forEach(foodItem -> {
                                if(foodItem != this && getSensing().hasLineOfSight(foodItem)){
                                    if(foodItem instanceof ItemEntity foodItemEnt){
                                        if(foodItemEntity == null){
                                            foodItemEntity = foodItemEnt;
                                        }
                                        else{
                                            if(this.distanceToSqr(foodItemEnt) < this.distanceToSqr(foodItemEntity)){
                                                foodItemEntity = foodItemEnt;
                                            }
                                        }
                                    }
                                }
                            });
                    }

                }

            }
        }


        // Pursuit runs every tick but pauses while a target is set, without forgetting the food.
        if(foodItemEntity != null && getTarget() == null){
            if(!foodItemEntity.isAlive() || !foodItemEntity.isInWater() || this.getHealth() >= this.getMaxHealth()){
                foodItemEntity = null;
            }
            else{
                // The yaw limit gets 20 degrees of extra room so it can turn toward the food.
                getLookControl().setLookAt(foodItemEntity, this.getMaxHeadYRot() + 20, this.getMaxHeadXRot());
                // Every 40 ticks, if the food is within reach plus 3 blocks, it lunges: velocity
                // becomes a unit vector toward the food's eye height plus its current velocity.
                if (this.tickCount % 40 == 0 && getAttackBoundingBox(DEFAULT_ATTACK_REACH).inflate(3.0D).intersects(foodItemEntity.getBoundingBox())) {

                    Vec3 velocity = getDeltaMovement();
                    Vec3 vec3 = new Vec3(foodItemEntity.getX() - this.getX(), foodItemEntity.getEyeY() - this.getEyeY(), foodItemEntity.getZ() - this.getZ());
                    // A near-zero offset is not normalized, so the tiny raw offset is used as the
                    // velocity instead.
                    if (vec3.lengthSqr() > 1.0E-7) {
                        vec3 = vec3.normalize().scale(1.0D).add(velocity.scale(1.0D));
                    }
                    this.setDeltaMovement(vec3.x, vec3.y, vec3.z);
                }
                // Within reach plus 0.1 it eats. Only the server sends the bite event, heals 10,
                // plays the sound and removes the item, but both sides forget the food and stop
                // navigating.
                if (getAttackBoundingBox(DEFAULT_ATTACK_REACH).inflate(0.1D).intersects(foodItemEntity.getBoundingBox())) {

                    if (level() instanceof ServerLevel level) {
                        level.broadcastEntityEvent(this, (byte) 4);

                        if (this.getHealth() < this.getMaxHealth()) {
                            this.heal(10);
                        }

                        this.playSound(SoundEvents.FOX_BITE, 1.0F + getRandom().nextFloat(), getRandom().nextFloat() * 0.2F);
                        foodItemEntity.discard();
                    }

                    foodItemEntity = null;
                    this.getNavigation().stop();
                }
                else{
                    // Out of reach, it paths toward the food at a 1.75 speed modifier.
                    this.getNavigation().moveTo(foodItemEntity.getX(), foodItemEntity.getY(), foodItemEntity.getZ(), 1.75);
                }
            }
        }



        // The instanceof checks mean the controls are rebuilt only when the mob changes medium,
        // not every tick.
        if(this.isInWater()){
            if(!(moveControl instanceof  ModSmoothSwimmingMoveControl)){
                this.moveControl = new ModSmoothSwimmingMoveControl(this, 85, 10, 0.02f, 0.02f, true);
                this.lookControl = new ModSmoothSwimmingLookControl(this, 10);
            }
        }
        else if(moveControl instanceof  ModSmoothSwimmingMoveControl){
            this.moveControl = new MoveControl(this);
            this.lookControl = new ModSmoothSwimmingLookControl(this, 5);
        }

        if(!level().isClientSide()){
            this.updatePersistentAnger((ServerLevel) this.level(), true);

            // A setting of N gives a 1 in N chance per tick while in water with no target; 0 or
            // below turns it off and also keeps nextInt from getting 0. With 1000, that is about
            // once every 50 seconds.
            if(ModConfigs.randomAttackChance > 0 && isInWater() && getRandom().nextInt(ModConfigs.randomAttackChance) == 0 && getTarget() == null){
                // Each qualifying entity is set as target in turn, so the last one in list order
                // stays the target. Players count only outside creative and spectator modes.
                List<? extends LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(24.0, 12.0, 24.0));
                entities.forEach(livingEnt -> {
                    if(this != livingEnt && livingEnt.isAlive() && !livingEnt.isInvulnerable() && !livingEnt.isInvisible()) {
                        if(hasLineOfSight(livingEnt)){
                            if(livingEnt instanceof Player player){
                                if(!player.isCreative() && !player.isSpectator()){
                                    this.setTarget(livingEnt);
                                    this.playSound(Registrations.IDLE, getSoundVolume() + 0.5f, this.getVoicePitch());
                                }
                            }
                            else{
                                this.setTarget(livingEnt);
                                this.playSound(Registrations.IDLE, getSoundVolume() + 0.5f, this.getVoicePitch());
                            }
                        }

                    }
                });
            }
        }
        else{
            // Only the client runs idle animations and the swim trail.
            this.doDefaultBehaviors();


            // The trail shows only when squared speed is above 0.02, which is about 0.141 blocks
            // per tick.
            if(this.isInWater() && this.getDeltaMovement().lengthSqr()  > 0.02){
                Vec3 vec3 = this.getViewVector(0.0F);
                // Cos and sin of yaw give a sideways direction, so the two particles per step sit
                // 1.2 blocks to each side of the body.
                float xOffset = Mth.cos(this.getYRot() * ((float)Math.PI / 180F)) * 1.2F;
                float zOffset = Mth.sin(this.getYRot() * ((float)Math.PI / 180F)) * 1.2F;

                // Each tick picks a random trail distance from 0 to 0.7 behind the mob along its
                // view vector.
                float trailDistance = 0.7F - this.random.nextFloat() * 0.7F;

                for(int i = 0; i < 2; ++i) {
                    this.level().addParticle(ParticleTypes.DOLPHIN, this.getX() - vec3.x * trailDistance + xOffset, this.getY() - vec3.y + 0.2F, this.getZ() - vec3.z * trailDistance + zOffset, 0.0, 0.0, 0.0);
                    this.level().addParticle(ParticleTypes.DOLPHIN, this.getX() - vec3.x * trailDistance - xOffset, this.getY() - vec3.y + 0.2F, this.getZ() - vec3.z * trailDistance - zOffset, 0.0, 0.0, 0.0);
                }
            }

        }

    }


    private void doDefaultBehaviors(){
        Level level = this.level();

        // Breathing starts once and is never stopped here, so it loops for the life of the mob.
        if(!breathe.isStarted()){
            breathe.start(this.tickCount);
        }

        // Bite runs 1 second and wink 1.25 seconds; each is stopped once that much time has
        // passed.
        if(bite.isStarted() && animationEnded(bite, 1.0f)){
            bite.stop();
        }

        if(wink.isStarted() && animationEnded(wink, 1.25f)){
            wink.stop();
        }

        // A new wink has a 1 in 100 chance per tick, but never during a bite or before the last
        // wink has finished.
        if(!bite.isStarted() && level.getRandom().nextInt(100) == 0 && animationEnded(wink, 1.25f)){
            wink.start(this.tickCount);
        }

        // With a 1 in 10 chance, and only after both earlier looks have run 1.75 seconds, it picks
        // up or down with equal odds. The back and forward pair below works the same way.
        if(level.getRandom().nextInt(10) == 0 && animationEnded(lookUp , 1.75f) && animationEnded(lookDown , 1.75f)){
            if(this.getRandom().nextInt(2) == 0){
                lookUp.start(this.tickCount);
            }
            else{
                lookDown.start(this.tickCount);
            }
        }

        if(level.getRandom().nextInt(10) == 0 && animationEnded(lookBack , 1.75f) && animationEnded(lookForward , 1.75f)){
            if(this.getRandom().nextInt(2) == 0){
                lookBack.start(this.tickCount);
            }
            else{
                lookForward.start(this.tickCount);
            }
        }

    }



    /**
     * Compares the state's elapsed milliseconds with the length in seconds times 1000, so 1.75
     * means 1750 ms.
     */
    public boolean animationEnded(ModAnimationState animState, float animLength){
        return animState.getTimeInMillis(this.tickCount) > animLength * 1000f;
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity entity) {
        // The bite event and sound fire before the hit is resolved, so they also play on a miss.
        this.level().broadcastEntityEvent(this, (byte)4);
        this.playSound(SoundEvents.FOX_BITE, this.getSoundVolume(), this.getRandom().nextFloat() * 0.2F);

        if(super.doHurtTarget(level, entity)) {
            // With attacksOnlyOnce, the first hit that lands ends its anger.
            if (ModConfigs.attacksOnlyOnce) {
                this.stopBeingAngry();
            }
            return true;
        }
        return false;
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {

        // Picks a random color index from 0 to 3.
        this.setBodyColor(this.getRandom().nextInt(4));

        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }


    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        // Every position scores the same 10, so picking a walk target shows no preference.
        return 10.0F;
    }


    public static AttributeSupplier.Builder createAttributes(){
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 20)
                .add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.ARMOR, 0)
                .add(Attributes.ARMOR_TOUGHNESS, 0)
                .add(Attributes.FOLLOW_RANGE, 12)
                .add(Attributes.ATTACK_DAMAGE, 4);
    }

    @Override
    public boolean isPersistenceRequired() {
        // isAlwaysPersistent overrides all three persistence checks; otherwise a custom name keeps
        // the mob.
        if(ModConfigs.isAlwaysPersistent){
            return true;
        }
        return this.hasCustomName() || super.isPersistenceRequired();
    }

    @Override
    public boolean requiresCustomPersistence() {
        if(ModConfigs.isAlwaysPersistent){
            return true;
        }
        return this.hasCustomName() || super.requiresCustomPersistence();
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        if(ModConfigs.isAlwaysPersistent){
            return false;
        }
        // When not always persistent, an unnamed mob may be removed at any distance from players.
        return !this.hasCustomName();
    }

    protected float getSoundVolume() {
        return ModConfigs.soundVolume;
    }


    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_REMAINING_ANGER_TIME, -1L);
        builder.define(BODY_COLOR, 0);
    }

    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Saves the anger state through the NeutralMob helpers, then the body color.
        this.addPersistentAngerSaveData(output);
        output.putInt("BodyColor", this.getBodyColor());
    }

    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        this.readPersistentAngerSaveData(this.level(), input);
        // Saves without a BodyColor entry load as color 0.
        this.setBodyColor(input.getIntOr("BodyColor", 0));
    }

    public int getBodyColor() {
        return this.entityData.get(BODY_COLOR);
    }

    private void setBodyColor(int color) {
        this.entityData.set(BODY_COLOR, color);
    }


    public long getPersistentAngerEndTime() {
        return this.entityData.get(DATA_REMAINING_ANGER_TIME);
    }

    public void setPersistentAngerEndTime(long time) {
        this.entityData.set(DATA_REMAINING_ANGER_TIME, time);
    }

    public void startPersistentAngerTimer() {
        // Sets the remaining anger time to a random 20 to 39 seconds in ticks.
        this.setTimeToRemainAngry(PERSISTENT_ANGER_TIME.sample(this.random));
    }

    @Nullable
    public EntityReference<LivingEntity> getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    public void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> target) {
        this.persistentAngerTarget = target;
    }

    public void handleEntityEvent(byte id) {
        // Event 4 cancels any wink and restarts the bite animation, unless a bite is still inside
        // its first second; all other ids go to super.
        if(id == 4){
            if(animationEnded(bite, 1.0f)){
                wink.stop();
                bite.start(this.tickCount);
            }
        } else {
            super.handleEntityEvent(id);
        }
    }

    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        ModMob mob = (ModMob) this.getType().create(level, EntitySpawnReason.BREEDING);
        // Offspring get their own random color rather than one taken from a parent.
        mob.setBodyColor(this.getRandom().nextInt(4));
        return mob;
    }



}
