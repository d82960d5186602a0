// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;

public class ItemEntity extends Entity {
    /**
     * Holds an Item here rather than an item stack as in Minecraft.
     */
    private final Item item;
    public ItemEntity(net.minecraft.world.level.Level level, Item item) { super(new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, new net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder()), level); this.item = item; }
    public Item getItem() { return item; }
}
