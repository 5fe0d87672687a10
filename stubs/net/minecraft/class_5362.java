// Stand-in for the host (Minecraft 1.21.5): the rules for which blocks an explosion breaks.
package net.minecraft;

import java.util.Optional;

public class class_5362 {
    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
        return true;
    }

    public Optional<Float> method_29555(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state,
            class_3610 fluidState) {
        return Optional.empty();
    }
}
