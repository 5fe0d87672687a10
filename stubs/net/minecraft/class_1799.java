// Stand-in for the host (Minecraft 1.21.5): a stack of an item.
package net.minecraft;

public record class_1799(class_1792 item) {
}
