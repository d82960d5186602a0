// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float health = getMaxHealth(), yBodyRot, yHeadRot, xxa, yya, zza, speed;
    protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void tick() { super.tick(); aiStep(); }
    protected void serverAiStep() {}
    public void aiStep() {
        if (!level().isClientSide()) { serverAiStep(); }
        travel(new Vec3(xxa, yya, zza));
    }
    /**
     * Ignores the input and applies only gravity, without Minecraft's friction or drag.
     */
    public void travel(Vec3 movementInput) { move(MoverType.SELF, deltaMovement = deltaMovement.add(0, -0.08, 0)); }
    /**
     * Subtracts the raw amount with no armor or hurt cooldown and marks the entity removed at zero
     * health or less, unlike Minecraft.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerableTo(level, source)) { return false; }
        health -= amount;
        removed = health <= 0;
        return true;
    }
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return removed || isInvulnerable(); }
    /**
     * An attribute missing from the map gives 0 here; Minecraft throws.
     */
    public double getAttributeValue(String attribute) { return getType().attributes().getOrDefault(attribute, 0.0); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) getAttributeValue("max_health"); }
    public void heal(float amount) { health = Math.min(health + amount, getMaxHealth()); }
    /**
     * Only checks for the same level here; Minecraft traces a ray through blocks.
     */
    public boolean hasLineOfSight(Entity entity) { return entity.level() == level(); }
    protected float getJumpPower() { return getJumpPower(1); }
    protected float getJumpPower(float multiplier) { return 0.42F * multiplier; }
    public float getVoicePitch() { return 1; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setYya(float yya) { this.yya = yya; }
    public void setZza(float zza) { this.zza = zza; }
}
