// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public interface SoundEvents {
    SoundEvent FOX_BITE = new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "entity.fox.bite"));
}
