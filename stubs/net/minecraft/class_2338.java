// Stand-in for the host (Minecraft 1.21.5): a block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
}
