// Stand-in for the host (Minecraft 1.21.5): a data tracker value handler.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
