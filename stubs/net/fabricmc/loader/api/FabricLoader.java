// Fabric Loader stand-in.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.file.Path;
import net.fabricmc.api.*;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public Path getConfigDir() { return Path.of("config"); }
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
                Object mod = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (mod instanceof ModInitializer main) {
                    main.onInitialize();
                } else { ((ClientModInitializer) mod).onInitializeClient(); }
            }
        }
    }
}
