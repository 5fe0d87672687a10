// Stand-in for the host (Minecraft 1.21.5): a player: held stack, look vector, game mode, item cooldowns,
// the velocity last sent to its own client.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE =
            new class_1299<>(null, class_4048.method_18385(0.6f, 1.8f), 32, 2, null);

    public class_1799 stack;
    public class_243 look = new class_243(0, 0, 1);
    public boolean creative;
    public boolean spectator;
    public class_243 clientVelocity;
    private final Cooldowns cooldowns = new Cooldowns();

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return stack;
    }

    public class_243 method_5720() {
        return look;
    }

    public boolean method_68878() {
        return creative;
    }

    public boolean method_7325() {
        return spectator;
    }

    public Cooldowns method_7357() {
        return cooldowns;
    }

    public class Cooldowns {
        /**
         * Keyed by item and timed by world time in this stub; the game keys cooldowns by cooldown
         * group and counts its own ticks.
         */
        private final Map<class_1792, Long> ends = new HashMap<>();

        public boolean method_7904(class_1799 stack) {
            return ends.getOrDefault(stack.item(), 0L) > method_37908().time;
        }

        public void method_62835(class_1799 stack, int ticks) {
            ends.put(stack.item(), method_37908().time + ticks);
        }
    }
}
