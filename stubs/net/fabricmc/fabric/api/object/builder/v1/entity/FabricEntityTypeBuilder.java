// Stand-in for the host (Fabric API): builds an entity type.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.BiFunction;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_4048;
import net.minecraft.class_5321;

public final class FabricEntityTypeBuilder<T extends class_1297> {
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private class_4048 dimensions;
    private int trackRange;
    private int updateRate;

    private FabricEntityTypeBuilder(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    /**
     * The spawn group is ignored in this stub, unlike Fabric's builder, which keeps it for the
     * built type.
     */
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group,
            BiFunction<class_1299<T>, class_1937, T> factory) {
        return new FabricEntityTypeBuilder<>(factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeBlocks(int blocks) {
        this.trackRange = blocks;
        return this;
    }

    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
        this.updateRate = rate;
        return this;
    }

    public class_1299<T> build(class_5321<class_1299<?>> key) {
        return new class_1299<>(factory, dimensions, trackRange, updateRate, key);
    }
}
