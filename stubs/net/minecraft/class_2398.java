// Stand-in for the host (Minecraft 1.21.5): the particle types the mod names.
package net.minecraft;

public final class class_2398 {
    public static final String field_11233 = "field_11233";
}
