// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    private final ResourceKey<Item> id;
    /**
     * A missing id is not rejected here, unlike Minecraft's Item.
     */
    public Item(Properties properties) { id = properties.id; }
    public boolean is(net.minecraft.tags.TagKey<Item> tag) { return tag.contains(id.location()); }
    public static class Properties {
        private ResourceKey<Item> id;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }
}
