// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public interface Registries {
    ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = key("item");
    ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> ENTITY_TYPE = key("entity_type");
    ResourceKey<Registry<net.minecraft.world.damagesource.DamageType>> DAMAGE_TYPE = key("damage_type");
    ResourceKey<Registry<net.minecraft.world.level.biome.Biome>> BIOME = key("worldgen/biome");
    /**
     * Registry keys here have a null parent registry, unlike Minecraft, where they sit under the
     * root registry name.
     */
    private static <T> ResourceKey<Registry<T>> key(String path) { return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", path)); }
}
