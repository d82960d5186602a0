// Minecraft stand-in.
package net.minecraft.util;

public interface Mth {
    static float sin(float value) { return (float) Math.sin(value); }
    static float cos(float value) { return (float) Math.cos(value); }
    static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    /**
     * Gives 180 for 180 here, while Minecraft wraps it to -180.
     */
    static float wrapDegrees(float degrees) { return (float) Math.IEEEremainder(degrees, 360); }
    static float approachDegrees(float from, float to, float max) { return from + clamp(wrapDegrees(to - from), -max, max); }
}
