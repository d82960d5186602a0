// Minecraft stand-in.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public interface TimeUtil {
    static UniformInt rangeOfSeconds(int min, int max) { return new UniformInt(min * 20, max * 20); }
}
