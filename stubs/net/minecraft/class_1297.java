// Stand-in for the host (Minecraft 1.21.5): an entity: position, velocity, synced data, saving.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public boolean field_6007;
    public boolean field_6037;
    protected boolean field_5960;
    protected boolean noGravity;
    public boolean removed;
    private final class_1937 world;
    private final float height;
    private final class_2945 dataTracker;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        this.height = type.dimensions().height();
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.dataTracker = builder.tracker;
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Each tick adds the velocity to the position with no collision checks, which the game's
     * movement does perform.
     */
    public void method_5773() {
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    /**
     * Only the subclass's custom data is written or read here; the game's entity NBT also holds
     * position, motion and UUID.
     */
    public void save(class_2487 nbt) {
        method_5652(nbt);
    }

    public void load(class_2487 nbt) {
        method_5749(nbt);
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + height * heightScale;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_23327(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1019(new class_243(x, y, z));
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    /**
     * Returns the world's shared random, unlike the game, where each entity has its own.
     */
    public class_5819 method_59922() {
        return world.method_8409();
    }
}
