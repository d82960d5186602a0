// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public interface CreativeModeTabs {
    /**
     * Typed as an Item key with a null registry, unlike Minecraft's creative-tab key.
     */
    ResourceKey<Item> SPAWN_EGGS = new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", "spawn_eggs"));
}
