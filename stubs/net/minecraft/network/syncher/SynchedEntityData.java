// Minecraft stand-in.
package net.minecraft.network.syncher;

public class SynchedEntityData extends java.util.HashMap<EntityDataAccessor<?>, Object> {
    /**
     * Each call returns a new accessor with no id, unlike Minecraft, which numbers them per class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializers<T> serializer) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) super.get(accessor); }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { put(accessor, value); }
    public static class Builder extends SynchedEntityData {
        public <T> void define(EntityDataAccessor<T> accessor, T value) { put(accessor, value); }
    }
}
