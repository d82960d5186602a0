// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    MobRenderer<?, ?, ?> create(Context context);
    class Context {
        /**
         * An unregistered layer throws NullPointerException here, not Minecraft's
         * IllegalArgumentException.
         */
        public ModelPart bakeLayer(ModelLayerLocation location) { return net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry.LAYERS.get(location).createModelData().bakeRoot(); }
    }
}
