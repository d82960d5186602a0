// Fabric API stand-in: it keeps the spawns added; a selector is a biome tag here.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;

public class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();

    public static void addSpawn(TagKey<Biome> biomes, MobCategory category, EntityType<?> type, int weight, int min, int max) {
        SPAWNS.add(new Spawn(biomes, category, type, weight, min, max));
    }

    public record Spawn(TagKey<Biome> biomes, MobCategory category, EntityType<?> type, int weight, int min, int max) {
    }
}
