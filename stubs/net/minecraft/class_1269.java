// Stand-in for the host (Minecraft 1.21.5): the result of using an item.
package net.minecraft;

public enum class_1269 {
    field_5811, field_5812
}
