// Fabric API stand-in.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.*;

public interface FabricDefaultAttributeRegistry {
    static void register(EntityType<? extends LivingEntity> type, net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder builder) { type.attributes().putAll(builder); }
}
