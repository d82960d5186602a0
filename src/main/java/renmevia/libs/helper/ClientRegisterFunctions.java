/*
 * Thin wrappers passing an entity renderer factory, keyed by entity type, or a model layer
 * definition, keyed by location, straight to Fabric's client registries.
 */
package renmevia.libs.helper;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;

public class ClientRegisterFunctions {

    public static <E extends Entity> void registerEntityRenderer(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        EntityRendererRegistry.register(type, provider);
    }

    public static void registerModelLayer(ModelLayerLocation location, EntityModelLayerRegistry.TexturedModelDataProvider layerProvider) {
        EntityModelLayerRegistry.registerModelLayer(location, layerProvider);
    }
}
