// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;

public class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();
    public static void addSpawn(Predicate<Identifier> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) {
        SPAWNS.add(new Spawn(selector, category, type, weight, min, max));
    }
    public record Spawn(Predicate<Identifier> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) {
    }
}
