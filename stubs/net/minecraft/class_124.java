// Stand-in for the host (Minecraft 1.21.5): text formatting.
package net.minecraft;

public enum class_124 {
    field_1064, field_1076, field_1080
}
