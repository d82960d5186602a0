// Minecraft stand-in.
package net.minecraft.util.valueproviders;

import java.util.Random;

public record UniformInt(int min, int max) {
    public int sample(Random random) { return min + random.nextInt(max - min + 1); }
}
