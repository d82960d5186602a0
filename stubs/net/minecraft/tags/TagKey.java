// Minecraft stand-in.
package net.minecraft.tags;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
    public boolean contains(Identifier id) {
        var file = TagKey.class.getResourceAsStream("/data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json");
        return file != null && JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject().getAsJsonArray("values").asList().stream()
                .anyMatch(value -> value.getAsString().equals(id.toString()));
    }
}
