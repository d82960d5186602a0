// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public class Registry<T> extends java.util.HashMap<Identifier, T> {
    /**
     * Overwrites duplicates; Minecraft refuses them.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.put(id, value); return value; }
}
