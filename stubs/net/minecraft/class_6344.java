// Stand-in for the host (Minecraft 1.21.5): an entity renderer that draws nothing.
package net.minecraft;

public class class_6344 {
}
