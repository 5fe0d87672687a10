// Stand-in for the host (Minecraft 1.21.5): a hand.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
