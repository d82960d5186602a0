// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

public class BodyRotationControl {
    public BodyRotationControl(net.minecraft.world.entity.Mob mob) {
    }
    /**
     * Does nothing here.
     */
    public void tick() {
    }
}
