// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;

public interface BiomeModifications {
    List<TagKey<Biome>> SPAWNS = new ArrayList<>();
    /**
     * Only records the tag; Fabric adds the spawn entries.
     */
    static void addSpawn(TagKey<Biome> biomes, MobCategory category, EntityType<?> type, int weight, int min, int max) { SPAWNS.add(biomes); }
}
