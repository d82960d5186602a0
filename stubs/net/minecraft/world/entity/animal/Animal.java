// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.ai.attributes.*;

public interface Animal {
    static AttributeSupplier.Builder createAnimalAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.JUMP_STRENGTH, 0.42);
    }
}
