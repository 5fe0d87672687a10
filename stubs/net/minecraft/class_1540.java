// Stand-in for the host (Minecraft 1.21.5): a falling block.
package net.minecraft;

public class class_1540 extends class_1297 {
    private static final class_1299<class_1540> TYPE =
            new class_1299<>(null, class_4048.method_18385(0.98f, 0.98f), 10, 20, null);

    public final class_2680 state;

    private class_1540(class_1937 world, class_2680 state) {
        super(TYPE, world);
        this.state = state;
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 falling = new class_1540(world, state);
        falling.method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        // Removes the block outright; the game leaves the block's fluid state in its place.
        world.blocks.remove(pos);
        world.method_8649(falling);
        return falling;
    }

    @Override
    public void method_5773() {
        if (!noGravity) {
            method_5762(0, -0.04, 0);
        }
        super.method_5773();
    }
}
