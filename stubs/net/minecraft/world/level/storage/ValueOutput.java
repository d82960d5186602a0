// Minecraft stand-in.
package net.minecraft.world.level.storage;

public class ValueOutput extends java.util.HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
}
