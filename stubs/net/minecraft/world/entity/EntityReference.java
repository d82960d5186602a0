// Minecraft stand-in.
package net.minecraft.world.entity;

/**
 * Holds the entity itself here, not a UUID as in Minecraft.
 */
public record EntityReference<T extends Entity>(T entity) {
}
