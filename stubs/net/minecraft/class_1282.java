// Stand-in for the host (Minecraft 1.21.5): a damage source.
package net.minecraft;

public record class_1282(String name, class_1297 source) {
}
