/*
 * Common entry point that loads the mod's configs and then runs all registrations under one shared
 * namespace.
 */
package renmevia.animalgarden.alligatorgar.setup;

import renmevia.animalgarden.alligatorgar.config.ModConfigs;

import net.fabricmc.api.ModInitializer;

public class ModSetup implements ModInitializer {
    public static final String MOBNAME = "alligatorgar";
    /**
     * Evaluates to "animalgarden_alligatorgar", the namespace used by every identifier in the
     * registrations.
     */
    public static final String MODID = "animalgarden_" + MOBNAME;

    @Override
    public void onInitialize() {
        // Runs before Registrations.init because init reads ModConfigs spawn values.
        ModConfigs.registerConfigs();
        Registrations.init();
    }
}
