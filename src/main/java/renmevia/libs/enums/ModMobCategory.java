/*
 * Maps a constant to the game's MobCategory of the same name and adds spawns, with weight and
 * group size min to max, to biomes in the tag.
 */
package renmevia.libs.enums;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.Biome;

public enum ModMobCategory {
    WATER_CREATURE;

    public static void addSpawn(TagKey<Biome> biomeTag, ModMobCategory category, EntityType<?> type, int weight, int min, int max) {
        BiomeModifications.addSpawn(biomeTag, MobCategory.valueOf(category.name()), type, weight, min, max);
    }
}
