// Stand-in for the host (Minecraft 1.21.5): the tooltip type.
package net.minecraft;

public class class_1836 {
}
