// Stand-in for the host (Minecraft 1.21.5): a server world: velocity sent to a player's own client when
// field_6037 is set, particle bursts, damage sources, explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_1927> explosions = new ArrayList<>();
    private final Sources sources = new Sources();

    public class_3218() {
        super(false);
    }

    @Override
    public void tick() {
        super.tick();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.field_6037) {
                player.field_6037 = false;
                player.clientVelocity = player.method_18798();
            }
        }
    }

    /**
     * Returns count in this stub, while Minecraft returns how many players the particles were sent
     * to.
     */
    public int method_14199(Object effect, boolean force, boolean important, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        particles.add(new Particles(effect, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    public Sources method_48963() {
        return sources;
    }

    public void method_46407(class_1297 entity, class_1282 source, class_5362 behavior, class_243 pos, float power,
            boolean createFire, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, pos, power, createFire);
        explosions.add(explosion);
        // Removes each non-air block within distance power whose resistance is below power;
        // Minecraft's explosion casts rays, can set fire and hurts entities.
        blocks.entrySet().removeIf(block -> {
            class_2338 at = block.getKey();
            class_2680 state = block.getValue();
            double dx = at.x() + 0.5 - pos.field_1352;
            double dy = at.y() + 0.5 - pos.field_1351;
            double dz = at.z() + 0.5 - pos.field_1350;
            return dx * dx + dy * dy + dz * dz <= power * power && !state.method_26215()
                    && behavior.method_29554(explosion, this, at, state, power)
                    && behavior.method_29555(explosion, this, at, state, state.method_26227())
                            .orElse(state.resistance()) < power;
        });
    }

    public static class Sources {
        public class_1282 method_51847() {
            return new class_1282("kill", null);
        }

        public class_1282 method_48819(class_1297 source, class_1297 attacker) {
            return new class_1282("explosion", source);
        }
    }
}
