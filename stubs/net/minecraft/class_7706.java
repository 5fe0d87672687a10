// Stand-in for the host (Minecraft 1.21.5): the item group the sword is added to.
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_40202 = class_2960.method_60655("minecraft", "combat");
}
