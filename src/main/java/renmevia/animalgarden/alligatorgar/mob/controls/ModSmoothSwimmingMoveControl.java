/*
 * Each tick spends at most one MOVE_TO request and then resets to WAIT, so without a new request
 * the speed is 0 on the next tick. Speed is the request's modifier times the movement speed
 * attribute, scaled by the in-water or outside-water factor.
 */
package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

// Turns by at most maxTurnY a tick and swims up or down; pitch (maxTurnX) and sinking are left to the mob.
public class ModSmoothSwimmingMoveControl extends MoveControl {
    private final int maxTurnY;
    private final float inWaterSpeedModifier;
    private final float outsideWaterSpeedModifier;

    public ModSmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
        this.maxTurnY = maxTurnY;
        this.inWaterSpeedModifier = inWaterSpeedModifier;
        this.outsideWaterSpeedModifier = outsideWaterSpeedModifier;
    }

    public void tick() {
        float speed = operation == Operation.MOVE_TO ? (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)) : 0;
        operation = Operation.WAIT;
        // atan2 measures the heading from +X; minus 90 makes it yaw. A zero turn limit at rest
        // keeps an idle mob's facing.
        mob.setYRot(Mth.approachDegrees(mob.getYRot(), (float) Math.toDegrees(Math.atan2(wantedZ - mob.getZ(), wantedX - mob.getX())) - 90, speed > 0 ? maxTurnY : 0));
        mob.setSpeed(speed * (mob.isInWater() ? inWaterSpeedModifier : outsideWaterSpeedModifier));
        if (mob.isInWater()) {
            mob.setZza(speed);
            // Only the sign of the height gap is used, so it rises or dives at full speed however
            // small the gap.
            mob.setYya((float) Math.signum(wantedY - mob.getY()) * speed);
        }
    }
}
