// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final Random random = new Random();
    protected final SynchedEntityData.Builder entityData = new SynchedEntityData.Builder();
    public int tickCount;
    public double x, y, z;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public float yRot, xRot;
    public boolean removed, invulnerable;
    public String customName;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(entityData); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
    public void handleEntityEvent(byte id) {}
    /**
     * Only counts ticks here; Minecraft's tick also runs the base entity update.
     */
    public void tick() { tickCount++; }
    public Level level() { return level; }
    public EntityType<?> getType() { return type; }
    public Random getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getEyeY() { return y + type.height() * 0.85; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 movement) { deltaMovement = movement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    public boolean isInvulnerable() { return invulnerable; }
    /**
     * Always false here, whereas Minecraft reads it from the entity's shared flags.
     */
    public boolean isInvisible() { return false; }
    public boolean hasCustomName() { return customName != null; }
    public boolean isInWater() { return level.isWaterAt(net.minecraft.core.BlockPos.containing(x, y, z)); }
    public double distanceToSqr(Entity other) { return new Vec3(x - other.x, y - other.y, z - other.z).lengthSqr(); }
    /**
     * Only records the sound in the level's list, ignoring volume and pitch; Minecraft plays it to
     * nearby players.
     */
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    /**
     * Adds the movement with no block collision, unlike Minecraft.
     */
    public void move(MoverType type, Vec3 movement) { x += movement.x; y += movement.y; z += movement.z; }
    public AABB getBoundingBox() { return new AABB(x, y, z, x, y + type.height(), z).inflate(type.width() / 2, 0, type.width() / 2); }
    /**
     * Ignores pitch and partial tick, so the vector is always horizontal, unlike Minecraft.
     */
    public Vec3 getViewVector(float partialTick) { return new Vec3(-Mth.sin((float) Math.toRadians(yRot)), 0, Mth.cos((float) Math.toRadians(yRot))); }
    public void moveRelative(float amount, Vec3 input) {
        Vec3 move = (input.lengthSqr() > 1 ? input.normalize() : input).scale(amount), view = getViewVector(0);
        deltaMovement = deltaMovement.add(move.x * view.z + move.z * view.x, move.y, move.z * view.z - move.x * view.x);
    }
}
