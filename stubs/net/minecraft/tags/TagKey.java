// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
    /**
     * Minecraft's TagKey has no such method; here membership is a text search of a tag JSON file
     * on the classpath, with no loaded registry and no nested tags.
     */
    public boolean contains(Identifier id) {
        var file = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json");
        return file != null && new java.util.Scanner(file).useDelimiter("\\A").next().contains('"' + id.toString() + '"');
    }
}
