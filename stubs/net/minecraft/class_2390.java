// Stand-in for the host (Minecraft 1.21.5): a dust particle: colour and scale.
package net.minecraft;

public record class_2390(int color, float scale) {
}
