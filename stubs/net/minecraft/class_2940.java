// Stand-in for the host (Minecraft 1.21.5): a key into an entity's data tracker.
package net.minecraft;

public final class class_2940<T> {
}
