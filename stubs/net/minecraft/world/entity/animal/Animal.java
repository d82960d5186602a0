// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public interface Animal {
    /**
     * Empty here; Minecraft's includes the default mob attributes.
     */
    static AttributeSupplier.Builder createAnimalAttributes() { return new AttributeSupplier.Builder(); }
}
