/*
 * Exercises the sword item on a server and a client test world. It covers right-click summoning of
 * the hole and the cooldown after it, the sword's weapon settings and glint, the particle bursts
 * on hitting a mob, and the tooltip lines. The player helper places a player at (0.5, 64, 0.5)
 * holding a sword stack, so the player is the first entity in its world.
 */
package jaldeto.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jaldeto.BlackHoleSword;
import jaldeto.entity.BlackHoleEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9886;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class BlackHoleSwordItemTest {
    /**
     * JUnit builds a new instance for each test method, so every test has its own world at time 0,
     * and cooldowns and recorded sounds do not carry over.
     */
    private final class_3218 world = new class_3218();
    private final class_1792 sword = BlackHoleSword.BLACK_HOLE_SWORD_ITEM;

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    private class_1657 player(class_1937 world) {
        class_1657 player = Launcher.spawn(new class_1657(world), 0.5, 64, 0.5);
        player.stack = new class_1799(sword);
        return player;
    }

    @Test
    void useSummonsTheHoleAheadThenWaitsOutTheCooldown() {
        class_1657 player = player(world);
        // A unit vector: 0.48² + 0.6² + 0.64² = 1.
        player.look = new class_243(0.48, 0.6, 0.64);
        assertEquals(class_1269.field_5812, sword.method_7836(world, player, class_1268.MAIN_HAND));
        // Index 1, because the player was added first.
        BlackHoleEntity hole = assertInstanceOf(BlackHoleEntity.class, world.entities.get(1));
        // x and z lie two look-lengths ahead (0.5 + 2 × 0.48 = 1.46 and 0.5 + 2 × 0.64 = 1.78),
        // while y ends 2 above the player's feet, at 66.
        assertEquals(1.46, hole.method_23317(), 1e-9);
        assertEquals(66.0, hole.method_23318(), 1e-9);
        assertEquals(1.78, hole.method_23321(), 1e-9);
        List<class_1937.Sound> played = List.of(new class_1937.Sound(BlackHoleSword.BLACK_HOLE_SOUND,
                class_3419.field_15248, 0.5, 64, 0.5, 1.0f, 1.2f));
        // The summon sound plays at the player's position, at volume 1 and pitch 1.2.
        assertEquals(played, world.sounds);

        // A second use right away is refused with field_5811 and adds neither an entity nor a
        // sound.
        assertEquals(class_1269.field_5811, sword.method_7836(world, player, class_1268.MAIN_HAND));
        assertEquals(2, world.entities.size());
        assertEquals(played, world.sounds);

        // Once discarded, the hole is no longer ticked during the wait below.
        hole.method_31472();
        // 2399 ticks bring the time to 2399. The cooldown set at time 0 for 2400 ticks still ends
        // later than that, so use is refused. One more tick reaches 2400 and use succeeds: the 120
        // seconds the tooltip states, at 20 ticks per second.
        for (int tick = 1; tick < 2400; tick++) {
            world.tick();
        }
        assertEquals(class_1269.field_5811, sword.method_7836(world, player, class_1268.MAIN_HAND));
        world.tick();
        assertEquals(class_1269.field_5812, sword.method_7836(world, player, class_1268.MAIN_HAND));
        // Only the successful second summon adds a sound.
        assertEquals(2, world.sounds.size());
    }

    @Test
    void useOnTheClientSpawnsNothing() {
        class_1937 client = new class_1937(true);
        class_1657 player = player(client);
        // On the client, use still reports field_5812 but spawns nothing, plays nothing and starts
        // no cooldown.
        assertEquals(class_1269.field_5812, sword.method_7836(client, player, class_1268.MAIN_HAND));
        assertEquals(List.of(player), client.entities);
        assertTrue(client.sounds.isEmpty());
        assertFalse(player.method_7357().method_7904(player.stack));
    }

    @Test
    void swordIsAGlintingWeaponWhoseHitsBurstAtTheTargetsBody() {
        class_1657 player = player(world);
        assertEquals(class_9886.field_52590, sword.settings.material);
        assertEquals(3.0f, sword.settings.attackDamage);
        assertEquals(-2.4f, sword.settings.attackSpeed);
        assertTrue(sword.method_7886(player.stack));

        class_1309 mob = Launcher.spawn(new class_1309(Launcher.MOB, world), 3.5, 64, 0.5);
        sword.method_7873(player.stack, mob, player);
        // The bursts are centred on the mob's body: its y plus half of the 1.95 height the test
        // expects for its type.
        double bodyY = 64 + 1.95f * 0.5;
        // Two dust effects of different colour and size, then a third effect, with counts 30, 15
        // and 10.
        assertEquals(List.of(
                new class_1937.Particles(new class_2390(0x111111, 1.8f), 3.5, bodyY, 0.5, 30, 0.4, 0.6, 0.4, 0.02),
                new class_1937.Particles(new class_2390(0xFF1493, 1.2f), 3.5, bodyY, 0.5, 15, 0.3, 0.5, 0.3, 0.02),
                new class_1937.Particles(class_2398.field_11233, 3.5, bodyY, 0.5, 10, 0.3, 0.4, 0.3, 0.01)),
                world.particles);

        class_1937 client = new class_1937(true);
        sword.method_7873(player.stack, mob, player(client));
        // A hit on the client world draws nothing.
        assertTrue(client.particles.isEmpty());
    }

    @Test
    void tooltipShowsThreeFormattedLines() {
        class_1657 player = player(world);
        List<class_2561> lines = new ArrayList<>();
        // Only the line consumer matters to this check; the other arguments are passed as null.
        sword.method_67187(player.stack, null, null, lines::add, null);
        assertEquals(List.of(
                class_2561.method_43470("A blade forged from collapsing stars").method_27692(class_124.field_1064),
                class_2561.method_43470("Right-click to summon a Black Hole").method_27692(class_124.field_1076),
                class_2561.method_43470("Cooldown: 120 seconds").method_27692(class_124.field_1080)), lines);
    }
}
