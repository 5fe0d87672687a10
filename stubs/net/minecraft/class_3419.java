// Stand-in for the host (Minecraft 1.21.5): a sound category.
package net.minecraft;

public enum class_3419 {
    field_15248
}
