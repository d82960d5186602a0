// Fabric API stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public interface ItemGroupEvents {
    Map<ResourceKey<?>, List<Item>> TABS = new HashMap<>();
    /**
     * Calls the listener at once; Fabric waits until the tab builds.
     */
    static Event modifyEntriesEvent(ResourceKey<?> tab) { return listener -> listener.accept(TABS.computeIfAbsent(tab, key -> new ArrayList<>())::add); }
    interface Event {
        void register(Consumer<Consumer<Item>> listener);
    }
}
