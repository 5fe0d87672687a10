// Stand-in for the host (Minecraft 1.21.5): an entity spawn group.
package net.minecraft;

public enum class_1311 {
    field_17715
}
