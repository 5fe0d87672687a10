// Stand-in for the host (Minecraft 1.21.5): a tool material.
package net.minecraft;

public enum class_9886 {
    field_52590
}
