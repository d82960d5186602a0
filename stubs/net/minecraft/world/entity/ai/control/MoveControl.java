// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;
    public MoveControl(Mob mob) { this.mob = mob; }
    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        operation = Operation.MOVE_TO;
    }
    public void tick() {
        mob.yRot = (float) Math.toDegrees(Math.atan2(wantedZ - mob.z, wantedX - mob.x)) - 90;
        mob.setSpeed(operation == Operation.MOVE_TO ? (float) (speedModifier * mob.getAttributeValue("movement_speed")) : 0);
        operation = Operation.WAIT;
    }
    public enum Operation {
        WAIT, MOVE_TO
    }
}
