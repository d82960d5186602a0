// Minecraft stand-in.
package net.minecraft.core.particles;

public interface ParticleTypes {
    /**
     * A name string; Minecraft's is a particle type.
     */
    String DOLPHIN = "dolphin";
}
