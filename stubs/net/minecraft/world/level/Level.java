// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    private final boolean clientSide;
    private long gameTime;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>(), particles = new ArrayList<>(), entityEvents = new ArrayList<>();
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public void tick() { gameTime++; List.copyOf(entities).forEach(Entity::tick); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, entity -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, java.util.function.Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.intersects(e.getBoundingBox()) && predicate.test(e)).toList();
    }
    public void addParticle(String particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(particle); }
    /**
     * Counts every position below y 63 as water here; Minecraft checks the fluid there.
     */
    public boolean isWaterAt(net.minecraft.core.BlockPos pos) { return pos.getY() < 63; }
    /**
     * Only records the event id here, as addParticle only records the particle name.
     */
    public void broadcastEntityEvent(Entity entity, byte id) { entityEvents.add(id); }
    public boolean isClientSide() { return clientSide; }
    /**
     * Returns a new Random on each call here; Minecraft keeps one per level.
     */
    public Random getRandom() { return new Random(); }
    public long getGameTime() { return gameTime; }
}
