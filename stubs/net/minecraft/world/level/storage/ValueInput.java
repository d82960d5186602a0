// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueInput extends HashMap<String, Object> {
    public ValueInput(Map<String, Object> values) { super(values); }
    /**
     * Any stored non-Integer value throws here, where Minecraft converts numbers or gives the
     * fallback.
     */
    public int getIntOr(String key, int fallback) { return (Integer) getOrDefault(key, fallback); }
}
