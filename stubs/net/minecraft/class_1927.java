// Stand-in for the host (Minecraft 1.21.5): an explosion.
package net.minecraft;

public record class_1927(class_1297 entity, class_243 pos, float power, boolean fire) {
}
