// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.Identifier;

public class Registry<T> extends HashMap<Identifier, T> {
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.put(id, value); return value; }
}
