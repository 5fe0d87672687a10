// Stand-in for the host (Minecraft 1.21.5): a block state: its fluid and its blast resistance.
package net.minecraft;

public record class_2680(String name, float resistance, class_3610 fluid) {
    public static final class_2680 AIR = new class_2680("air", 0.0f, new class_3610(true));

    public boolean method_26215() {
        return name.equals("air");
    }

    public class_3610 method_26227() {
        return fluid;
    }
}
