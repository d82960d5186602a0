// Fabric API stand-in: a listener fills the tab's entries as it registers.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ItemGroupEvents {
    public static final Map<ResourceKey<?>, List<Item>> TABS = new HashMap<>();

    public static Event modifyEntriesEvent(ResourceKey<?> tab) {
        return listener -> listener.accept(TABS.computeIfAbsent(tab, key -> new ArrayList<>())::add);
    }

    public interface Event {
        void register(Consumer<Consumer<Item>> listener);
    }
}
