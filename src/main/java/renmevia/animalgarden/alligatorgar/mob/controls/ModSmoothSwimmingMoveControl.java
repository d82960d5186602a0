package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

// Turns by at most maxTurnY of yaw and maxTurnX of pitch a tick. Sinking is left to the mob's travel.
public class ModSmoothSwimmingMoveControl extends MoveControl {
    private final int maxTurnX;
    private final int maxTurnY;
    private final float inWaterSpeedModifier;
    private final float outsideWaterSpeedModifier;

    public ModSmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
        this.maxTurnX = maxTurnX;
        this.maxTurnY = maxTurnY;
        this.inWaterSpeedModifier = inWaterSpeedModifier;
        this.outsideWaterSpeedModifier = outsideWaterSpeedModifier;
    }

    @Override
    public void tick() {
        mob.setSpeed(0);
        mob.setYya(0);
        if (operation != Operation.MOVE_TO) {
            return;
        }
        operation = Operation.WAIT;
        double dx = wantedX - mob.getX();
        double dy = wantedY - mob.getY();
        double dz = wantedZ - mob.getZ();
        mob.setYRot(Mth.approachDegrees(mob.getYRot(), (float) Math.toDegrees(Mth.atan2(dz, dx)) - 90, maxTurnY));
        float speed = (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        if (mob.isInWater()) {
            float pitch = (float) -Math.toDegrees(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            mob.setXRot(Mth.approachDegrees(mob.getXRot(), pitch, maxTurnX));
            float radians = (float) Math.toRadians(mob.getXRot());
            mob.setSpeed(speed * inWaterSpeedModifier);
            mob.setZza(Mth.cos(radians) * speed);
            mob.setYya(-Mth.sin(radians) * speed);
        } else {
            mob.setSpeed(speed * outsideWaterSpeedModifier);
        }
    }
}
