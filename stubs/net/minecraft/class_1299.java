// Stand-in for the host (Minecraft 1.21.5): an entity type: its factory, dimensions, tracking and key.
package net.minecraft;

import java.util.function.BiFunction;

public record class_1299<T extends class_1297>(BiFunction<class_1299<T>, class_1937, T> factory, class_4048 dimensions,
        int trackRange, int updateRate, class_5321<class_1299<?>> key) {
    public T create(class_1937 world) {
        return factory.apply(this, world);
    }
}
