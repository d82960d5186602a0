// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

public interface Registries {
    ResourceKey<Registry<Item>> ITEM = key("item");
    ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
    ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("damage_type");
    ResourceKey<Registry<Biome>> BIOME = key("worldgen/biome");
    private static <T> ResourceKey<Registry<T>> key(String path) { return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", path)); }
}
