// Stand-in for the host (Minecraft 1.21.5): the keys of the item and entity type registries.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 =
            new class_5321<>(null, class_2960.method_60655("minecraft", "item"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 =
            new class_5321<>(null, class_2960.method_60655("minecraft", "entity_type"));
}
