// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
    public static float sin(float value) { return (float) Math.sin(value); }
    public static float cos(float value) { return (float) Math.cos(value); }
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    public static float wrapDegrees(float degrees) { return (float) Math.IEEEremainder(degrees, 360); }
    public static float approachDegrees(float from, float to, float max) { return from + clamp(wrapDegrees(to - from), -max, max); }
}
