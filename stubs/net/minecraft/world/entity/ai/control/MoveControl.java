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
    /**
     * Does nothing here, so a wanted position never moves the mob, unlike Minecraft.
     */
    public void tick() {}
    public enum Operation {
        WAIT, MOVE_TO
    }
}
