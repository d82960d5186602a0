// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final Item item;
    public ItemEntity(Level level, Item item) { super(new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, new AttributeSupplier.Builder()), level); this.item = item; }
    public Item getItem() { return item; }
}
