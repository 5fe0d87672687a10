// Stand-in for the host (Fabric API): listeners that add entries to an item group when the host fills it.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;

public final class ItemGroupEvents {
    private static final Map<Object, Event> EVENTS = new HashMap<>();

    /**
     * Any object keys the event in this stub, while Fabric's modifyEntriesEvent takes an item
     * group registry key.
     */
    public static Event modifyEntriesEvent(Object group) {
        return EVENTS.computeIfAbsent(group, g -> new Event());
    }

    public static List<class_1792> fill(Object group) {
        Entries entries = new Entries();
        modifyEntriesEvent(group).listeners.forEach(listener -> listener.accept(entries));
        return entries.items;
    }

    public static final class Event {
        private final List<Consumer<Entries>> listeners = new ArrayList<>();

        public void register(Consumer<Entries> listener) {
            listeners.add(listener);
        }
    }

    public static final class Entries {
        private final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }
}
