// Minecraft stand-in.
package net.minecraft.sounds;

public interface SoundEvents {
    SoundEvent FOX_BITE = new SoundEvent(net.minecraft.resources.Identifier.fromNamespaceAndPath("minecraft", "entity.fox.bite"));
}
