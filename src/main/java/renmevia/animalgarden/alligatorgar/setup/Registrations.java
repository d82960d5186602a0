/*
 * Holds the mod's tags, sound event, entity type and items as static fields that register
 * themselves when the class is first loaded, and wires spawning and attributes in init. Static
 * initializers run in declaration order before init's body executes, so every registered object
 * exists by the time init uses it. The two helper methods share the mod namespace so item keys
 * match their registry names.
 */
package renmevia.animalgarden.alligatorgar.setup;

import renmevia.animalgarden.alligatorgar.config.ModConfigs;
import renmevia.animalgarden.alligatorgar.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;
import renmevia.libs.enums.ModMobCategory;
import renmevia.libs.helper.RegisterFunctions;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

public class Registrations {
    public static final TagKey<Item> FOOD_ITEMS = RegisterFunctions.createItemTag(ModSetup.MODID, "food_items");
    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");
    public static final SoundEvent IDLE = RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".idle");

    /**
     * Must stay above the spawn egg field, which reads MOB during the same static initialization;
     * moved below it, the egg would see null.
     */
    public static final EntityType<ModMob> MOB = RegisterFunctions.registerMob(ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.WATER_CREATURE, 0.9f, 0.9f);
    public static final Item MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ModSetup.MODID, "mob_spawn_egg", MOB, 0x555342, 0xa6a394);
    public static final Item ALLIGATOR_GAR_SCALE = registerItem("alligatorgar_scale", new Item(new Item.Properties().setId(itemid("alligatorgar_scale"))));

    /**
     * Meant to run once from ModSetup after configs load; the first call also triggers the static
     * registrations above.
     */
    public static void init(){
        RegisterFunctions.modifyCreativeModeTab(CreativeModeTabs.SPAWN_EGGS, MOB_SPAWN_EGG_ITEM);
        // Gives the entity type its attribute set from ModMob.createAttributes().
        FabricDefaultAttributeRegistry.register(MOB, ModMob.createAttributes());
        ModMobCategory.addSpawn(BIOMES_TAG, ModMobCategory.WATER_CREATURE, MOB, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
        MobSpawnPlacementType.registerWaterMobPlacement(MOB, ModConfigs.WEIGHT, ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
        System.out.println(ModSetup.MODID + ": " + "register everything...");
    }

    /**
     * Builds the same namespace:name identifier as registerItem, so an item's properties id agrees
     * with the name it is registered under.
     */
    public static ResourceKey<Item> itemid(String name){
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ModSetup.MODID, name));
    }
    public static Item registerItem(String name, Item item){
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(ModSetup.MODID, name), item);
    }
}
