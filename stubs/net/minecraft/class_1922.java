// Stand-in for the host (Minecraft 1.21.5): a view of a world's blocks.
package net.minecraft;

public interface class_1922 {
}
