// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    protected Entity wanted;
    protected float yMaxRotSpeed;
    protected int lookAtCooldown;
    public LookControl(Mob mob) { this.mob = mob; }
    public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { wanted = entity; this.yMaxRotSpeed = yMaxRotSpeed; lookAtCooldown = 2; }
    public void tick() { lookAtCooldown--; }
}
