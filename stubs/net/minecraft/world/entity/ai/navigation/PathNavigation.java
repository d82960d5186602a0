// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    public Vec3 destination;
    private double speed;
    protected PathNavigation(Mob mob, net.minecraft.world.level.Level level) { this.mob = mob; }
    protected abstract boolean canUpdatePath();
    /**
     * Stores a straight-line destination with no pathfinding and always succeeds; isDone only
     * turns true after stop, unlike Minecraft.
     */
    public boolean moveTo(double x, double y, double z, double speed) { destination = new Vec3(x, y, z); this.speed = speed; return true; }
    public boolean moveTo(Entity entity, double speed) { return moveTo(entity.x, entity.y, entity.z, speed); }
    public void stop() { destination = null; }
    public boolean isDone() { return destination == null; }
    public void tick() {
        if (!isDone() && canUpdatePath()) { mob.getMoveControl().setWantedPosition(destination.x, destination.y, destination.z, speed); }
    }
}
