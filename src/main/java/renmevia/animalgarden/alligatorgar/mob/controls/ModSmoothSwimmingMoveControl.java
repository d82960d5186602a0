package renmevia.animalgarden.alligatorgar.mob.controls;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

// Sinking is left to the mob's travel.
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
        float speed = operation == Operation.MOVE_TO ? (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)) : 0;
        double dx = wantedX - mob.getX();
        double dz = wantedZ - mob.getZ();
        float pitch = (float) -Math.toDegrees(Math.atan2(wantedY - mob.getY(), Math.sqrt(dx * dx + dz * dz)));
        operation = Operation.WAIT;
        mob.setYRot(Mth.approachDegrees(mob.getYRot(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, speed > 0 ? maxTurnY : 0));
        mob.setXRot(Mth.approachDegrees(mob.getXRot(), pitch, speed > 0 ? maxTurnX : 0));
        mob.setSpeed(speed * (mob.isInWater() ? inWaterSpeedModifier : outsideWaterSpeedModifier));
        if (mob.isInWater()) {
            mob.setZza(Mth.cos((float) Math.toRadians(mob.getXRot())) * speed);
            mob.setYya(-Mth.sin((float) Math.toRadians(mob.getXRot())) * speed);
        }
    }
}
