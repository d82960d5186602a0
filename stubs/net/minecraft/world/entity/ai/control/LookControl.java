// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    public LookControl(Mob mob) { this.mob = mob; }
    /**
     * Both methods do nothing here, so the head never turns.
     */
    public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {}
    public void tick() {}
}
