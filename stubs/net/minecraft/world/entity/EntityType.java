// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height, AttributeSupplier.Builder attributes) {
    /**
     * Ignores the spawn reason here.
     */
    public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0, 0); }
        public Builder<T> sized(float width, float height) { return new Builder<>(factory, category, width, height); }
        /**
         * Ignores the key and gives each type its own empty attribute map; Minecraft registers
         * attributes apart from the type.
         */
        public EntityType<T> build(net.minecraft.resources.ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category, width, height, new AttributeSupplier.Builder()); }
    }
}
