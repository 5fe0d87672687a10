// Stand-in for the host (Minecraft 1.21.5): the tooltip display component.
package net.minecraft;

public class class_10712 {
}
