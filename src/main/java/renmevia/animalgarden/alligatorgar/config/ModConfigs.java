/*
 * Holds the alligator gar's tunable settings as public static fields and loads them once through
 * registerConfigs. That call fills a provider with each key, its default and a type name, requests
 * a SimpleConfig under a fixed name backed by that provider, then copies each stored value into
 * the matching field the mob reads. Until registerConfigs runs, the fields keep their initializer
 * values, and WEIGHT, MIN and MAX stay 0.
 */
package renmevia.animalgarden.alligatorgar.config;

import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {

    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    public static  int checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT = 16;
    public static  int maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT = 1;
    public static  float soundVolume_DEFAULT = 1.0f;

    public static int WEIGHT_DEFAULT = 10;
    public static int WEIGHT;
    public static int MIN;
    public static int MAX;

    public static int maxMobOfSameTypeAroundAreaWhenSpawning = maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT;
    public static float soundVolume = soundVolume_DEFAULT;
    public static boolean attacksOnlyOnce = true;
    public static boolean isAlwaysPersistent = false;
    public static int randomAttackChance = 1000;

    /**
     * Order matters: the provider must be filled before it is passed to SimpleConfig, and
     * assignConfigs reads through CONFIG, so it cannot run before CONFIG is set.
     */
    public static void registerConfigs(){
        configs = new ModConfigProvider();
        createConfigs();
        CONFIG = SimpleConfig.of( "animalgarden_alligatorgarconfig").provider(configs).request();
        assignConfigs();
    }

    private static void createConfigs(){
        // Each key here must match the key read back in assignConfigs exactly, or getOrDefault
        // silently returns the fallback.
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT),"int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT),"int");
        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume_DEFAULT),"float");
        configs.addKeyValuePair(new Pair<>("attacks_only_once", attacksOnlyOnce),"boolean");
        configs.addKeyValuePair(new Pair<>("is_always_persistent", isAlwaysPersistent),"boolean");
        configs.addKeyValuePair(new Pair<>("random_attack_chance", randomAttackChance),"int");

        configs.addKeyValuePair(new Pair<>("weight", WEIGHT_DEFAULT),"int");
        // Nothing here checks that min is not above max.
        configs.addKeyValuePair(new Pair<>("min", 1),"int");
        configs.addKeyValuePair(new Pair<>("max", 1),"int");
    }

    private static void assignConfigs(){

        // The fallback passed to getOrDefault also fixes the value's type, so each fallback's type
        // must match the type name used when the key was added.
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFAULT);
        soundVolume = CONFIG.getOrDefault("sound_volume",soundVolume_DEFAULT);
        attacksOnlyOnce = CONFIG.getOrDefault("attacks_only_once",true);
        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent",false);
        randomAttackChance = CONFIG.getOrDefault("random_attack_chance",1000);

        // These three have no initializer, so they only hold real values after this runs.
        WEIGHT = CONFIG.getOrDefault("weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("min", 1);
        MAX = CONFIG.getOrDefault("max", 1);



    }
}
