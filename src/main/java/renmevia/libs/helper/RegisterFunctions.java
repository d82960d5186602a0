/*
 * Helpers that make tag keys for items, damage types and biomes, register sound events, entity
 * types and spawn eggs in the built-in registries, and add an item to a creative tab. Every id is
 * an Identifier built from a mod id and a path, and the register calls change global registries,
 * so they belong in initialisation.
 */
package renmevia.libs.helper;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;

public class RegisterFunctions {

    public static TagKey<Item> createItemTag(String modid, String name) {
        // A tag key only names a tag; which entries it holds comes from data files.
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath(modid, name));
    }

    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        Identifier id = Identifier.fromNamespaceAndPath(modid, name);
        // Variable range means the sound's hearing distance grows with its volume.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    public static <T extends Entity> EntityType<T> registerMob(String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(modid, name));
        // One key feeds both register and build, so the type's own id matches its registry entry.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key.location(), EntityType.Builder.of(factory, category).sized(width, height).build(key));
    }

    // A spawn egg's look is its item texture, so the two colours go unused.
    public static Item registerSpawnEgg(String modid, String name, EntityType<?> type, int primaryColor, int secondaryColor) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(modid, name));
        // setId with the same key, since an item's properties must carry its id.
        return Registry.register(BuiltInRegistries.ITEM, key.location(), new SpawnEggItem(type, new Item.Properties().setId(key)));
    }

    public static void modifyCreativeModeTab(ResourceKey<Item> tabKey, Item item) {
        // The listener adds the item each time the tab's entries are built.
        ItemGroupEvents.modifyEntriesEvent(tabKey).register(entries -> entries.accept(item));
    }
}
