// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 add(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }
    public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    /**
     * A zero vector gives NaN components here; Minecraft returns the zero vector for very short
     * ones.
     */
    public Vec3 normalize() { return scale(1 / Math.sqrt(lengthSqr())); }
}
