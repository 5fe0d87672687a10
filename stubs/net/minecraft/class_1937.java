// Stand-in for the host (Minecraft 1.21.5): a world: entities, blocks, border, random, sounds and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particles> particles = new ArrayList<>();
    public final Border border = new Border();
    private final class_5819 random = new class_5819(1);
    public long time;

    public class_1937(boolean client) {
        this.field_9236 = client;
    }

    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) {
                entity.method_5773();
            }
        }
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Matches on each entity's position only, while the game tests bounding boxes against the box.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.method_23317(), e.method_23318(), e.method_23321()) && predicate.test(e))
                .toList();
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public Border method_8621() {
        return border;
    }

    public class_5819 method_8409() {
        return random;
    }

    /**
     * The excluded player is ignored here; on a server, the game does not send the sound to that
     * player.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
    }

    /**
     * Records the particle on either side here, while the game's server world draws nothing for
     * this call.
     */
    public void method_8466(Object effect, boolean force, boolean important, double x, double y, double z,
            double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particles(effect, x, y, z, 1, velocityX, velocityY, velocityZ, 0));
    }

    public record Sound(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
    }

    public record Particles(Object effect, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
    }

    public static class Border {
        public double size = 6.0E7;

        public boolean method_11952(class_2338 pos) {
            return Math.abs(pos.x() + 0.5) < size / 2 && Math.abs(pos.z() + 0.5) < size / 2;
        }
    }

    public enum class_7867 {
        field_40889
    }
}
