// Minecraft stand-in.
package net.minecraft.network.syncher;

/**
 * These serializers are empty and encode nothing.
 */
public interface EntityDataSerializers<T> {
    EntityDataSerializers<Long> LONG = new EntityDataSerializers<>() {};
    EntityDataSerializers<Integer> INT = new EntityDataSerializers<>() {};
}
