// Fabric Loader stand-in.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.regex.*;
import net.fabricmc.api.*;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    /**
     * A fixed relative path; Fabric returns the config folder inside the game directory.
     */
    public Path getConfigDir() { return Path.of("config"); }
    public static void main(String[] args) throws Exception {
        String json = new String(FabricLoader.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String side : new String[] {"main", "client"}) {
            Matcher entrypoints = Pattern.compile('"' + side + "\"\\s*:\\s*\\[([^]]*)]").matcher(json);
            entrypoints.find();
            for (String entrypoint : entrypoints.group(1).replaceAll("[\"\\s]", "").split(",")) {
                Object mod = Class.forName(entrypoint).getConstructor().newInstance();
                if (mod instanceof ModInitializer main) {
                    main.onInitialize();
                } else { ((ClientModInitializer) mod).onInitializeClient(); }
            }
        }
    }
}
