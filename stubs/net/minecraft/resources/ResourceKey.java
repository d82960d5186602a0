// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier registry, Identifier location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registryKey, Identifier location) { return new ResourceKey<>(registryKey.location, location); }
}
