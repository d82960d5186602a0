// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;

public interface EntityModelLayerRegistry {
    Map<ModelLayerLocation, TexturedModelDataProvider> LAYERS = new HashMap<>();
    static void registerModelLayer(ModelLayerLocation location, TexturedModelDataProvider provider) { LAYERS.put(location, provider); }
    interface TexturedModelDataProvider {
        net.minecraft.client.model.geom.builders.LayerDefinition createModelData();
    }
}
