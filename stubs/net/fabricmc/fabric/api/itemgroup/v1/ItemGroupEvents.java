// Fabric API stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class ItemGroupEvents {
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new HashMap<>();
    public static Event modifyEntriesEvent(ResourceKey<CreativeModeTab> key) {
        return listener -> listener.accept(TABS.computeIfAbsent(key, k -> new ArrayList<>())::add);
    }
    public interface Event {
        void register(Consumer<Consumer<Item>> listener);
    }
}
