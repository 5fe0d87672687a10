// Stand-in for the host (Minecraft 1.21.5): a living entity whose health damage lowers.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20.0f;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) {
            method_31472();
        }
        return true;
    }
}
