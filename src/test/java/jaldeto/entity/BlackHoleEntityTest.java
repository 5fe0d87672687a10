/*
 * Drives a black hole entity through its life on test worlds, tick by tick, and checks the pull,
 * block capture and orbit, the outward push, the collapse, the client rings and saving. Most tests
 * start the hole from a loaded counter through the hole helper, so any phase is one tick away, and
 * ticksAlive reads the counter back through save. Each world.tick raises the time and then ticks
 * entities in the order they were added, so a hole added first acts before the entities around it.
 */
package jaldeto.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jaldeto.BlackHoleSword;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class BlackHoleEntityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server
     * world.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /** A hole at (0.5, 64, 0.5) whose synced counter is loaded from a save. */
    private static BlackHoleEntity hole(class_1937 world, int ticksAlive) {
        // Going through load lets a test start in any phase without ticking up to it.
        BlackHoleEntity hole = Launcher.spawn(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE.create(world), 0.5, 64, 0.5);
        class_2487 nbt = new class_2487();
        nbt.method_10569("TicksAlive", ticksAlive);
        hole.load(nbt);
        return hole;
    }

    private static int ticksAlive(BlackHoleEntity hole) {
        class_2487 nbt = new class_2487();
        hole.save(nbt);
        // orElseThrow makes the test fail at once if the saved compound has no TicksAlive entry.
        return nbt.method_10550("TicksAlive").orElseThrow();
    }

    private class_1657 player(double x, double y, double z) {
        return Launcher.spawn(new class_1657(world), x, y, z);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    private List<class_1540> fallingBlocks() {
        return world.entities.stream().filter(class_1540.class::isInstance).map(class_1540.class::cast).toList();
    }

    /**
     * Fills a square of side 2 × radius + 1 at height y around column 0, so radius 27 gives 55 ×
     * 55 = 3025 blocks.
     */
    private void floor(int y, int radius, class_2680 state) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                world.blocks.put(new class_2338(x, y, z), state);
            }
        }
    }

    @Test
    void summonedHolePullsItsSummonerIn() {
        class_1657 player = player(0.5, 64, 0.5);
        player.stack = new class_1799(BlackHoleSword.BLACK_HOLE_SWORD_ITEM);
        BlackHoleSword.BLACK_HOLE_SWORD_ITEM.method_7836(world, player, class_1268.MAIN_HAND);
        tick(1);
        // The player looks along +z by default, and the hole appears 2 ahead and 2 up, an offset
        // of (0, 2, 2) at distance √8. One tick in, the pull is expected as 0.03 × (1 − √8/100)
        // with a 1/40 factor, split equally between y and z by 1/√2.
        double expected = 0.03 * (1 - Math.sqrt(8) / 100) / 40 / Math.sqrt(2);
        assertEquals(0.0, player.method_18798().field_1352, 1e-10);
        assertEquals(expected, player.method_18798().field_1351, 1e-10);
        assertEquals(expected, player.method_18798().field_1350, 1e-10);
        // clientVelocity holds what was sent to the player's own client; equality shows the pushed
        // value went out unchanged.
        assertEquals(player.method_18798(), player.clientVelocity);
    }

    @Test
    void pullRampsUpFallsOffAndSparesTheCentre() {
        // Counter 99 becomes 100 on the first tick, and the expected value then has no ramp
        // factor: at distance 50 the pull is 0.03 × (1 − 50/100) = 0.015 toward the hole.
        hole(world, 99);
        class_1657 half = player(50.5, 64, 0.5);
        // centre is only 0.5 blocks from the hole, gets no pull and has nothing sent. corner is
        // about 127 blocks away, past the 100 at which the falloff reaches zero.
        class_1657 centre = player(1.0, 64, 0.5);
        class_1657 corner = player(90.5, 64, 90.5);
        tick(1);
        assertEquals(-0.03 * 0.5, half.method_18798().field_1352, 1e-9);
        assertEquals(0.0, centre.method_18798().field_1352);
        assertNull(centre.clientVelocity);
        assertEquals(0.0, corner.method_18798().field_1352);
    }

    @Test
    void probesCaptureBlocksThatThenOrbitNearTheirCaptureRadius() {
        // 3025 stone blocks one layer below the hole's y of 64.
        floor(63, 27, Launcher.STONE);
        int placed = world.blocks.size();
        hole(world, 0);
        tick(20);
        List<class_1540> captured = fallingBlocks();
        assertFalse(captured.isEmpty());
        // Each captured block left the map and no other block did: the drop in block count equals
        // the number of falling blocks.
        assertEquals(placed - captured.size(), world.blocks.size());
        Map<UUID, Double> radii = new HashMap<>();
        // Horizontal distance from the hole's column (0.5, 0.5) at capture time, keyed by UUID so
        // each block can be matched again later.
        captured.forEach(block -> radii.put(block.method_5667(), Math.hypot(block.method_23317() - 0.5,
                block.method_23321() - 0.5)));

        tick(180);
        for (class_1540 block : captured) {
            double relX = block.method_23317() - 0.5;
            double relZ = block.method_23321() - 0.5;
            double dist = Math.hypot(relX, relZ);
            // After 180 more ticks, each block is still within one block of its capture radius.
            assertEquals(radii.get(block.method_5667()), dist, 1.0);
            class_243 velocity = block.method_18798();
            // (vz·relX − vx·relZ)/dist is the horizontal speed at right angles to the radius; for
            // a block at relX = dist, relZ = 0 it reduces to vz. Blocks must therefore circle at
            // about 0.40 per tick, moving toward +z on the +x side.
            assertEquals(0.40, (velocity.field_1350 * relX - velocity.field_1352 * relZ) / dist, 0.05);
        }
    }

    @Test
    void airWaterAndBlocksOutsideTheBorderAreNeverCaptured() {
        // Size 40 puts the border at ±20 around column 0. x = 19 has its centre at 19.5, inside; x
        // = 20 has 20.5, which fails the strict < 20 check. So every stone block is outside the
        // border, and every block inside it is water or air.
        world.border.size = 40;
        for (int x = -26; x <= 26; x++) {
            for (int z = -26; z <= 26; z++) {
                world.blocks.put(new class_2338(x, 63, z),
                        x >= 20 ? Launcher.STONE : new class_2680("water", 100.0f, new class_3610(false)));
            }
        }
        int placed = world.blocks.size();
        hole(world, 0);
        // 260 ticks cover the capture phase but stay below counter 280, where the collapse test
        // sees the hole explode.
        tick(260);
        assertTrue(fallingBlocks().isEmpty());
        // The block count is unchanged as well, so nothing was captured and then dropped somewhere
        // else.
        assertEquals(placed, world.blocks.size());
    }

    @Test
    void shrinkingHolePushesPlayersAway() {
        // After one tick the counter is 241. Both players are 10 blocks away, and the push
        // straight up is expected at 0.6 of the sideways push.
        hole(world, 240);
        class_1657 side = player(10.5, 64, 0.5);
        class_1657 above = player(0.5, 74, 0.5);
        tick(1);
        assertEquals(0.3625, side.method_18798().field_1352, 1e-9);
        assertEquals(0.3625 * 0.6, above.method_18798().field_1351, 1e-9);
        assertEquals(side.method_18798(), side.clientVelocity);
    }

    @Test
    void collapseFlingsBlocksKillsAllButTheSparedExplodesAndVanishes() {
        // At 279, the next tick is the collapse.
        BlackHoleEntity hole = hole(world, 279);
        // The block is added after the hole, so it ticks after the hole within the same world
        // tick. The fling of about 1.7 outward and 0.9 up then loses the block's own 0.04 of
        // gravity, hence 0.9 − 0.04.
        class_1540 block = class_1540.method_40005(world, new class_2338(5, 64, 0), Launcher.STONE);
        class_1309 near = Launcher.spawn(new class_1309(Launcher.MOB, world), 10.5, 64, 0.5);
        class_1309 far = Launcher.spawn(new class_1309(Launcher.MOB, world), 60.5, 64, 60.5);
        class_1657 survival = player(0.5, 64, 5.5);
        class_1657 creative = player(5.5, 64, 0.5);
        creative.creative = true;
        class_1657 spectator = player(0.5, 64, -5.5);
        spectator.spectator = true;
        // A 7 × 7 floor four blocks below the hole, plus a block named bedrock at (30, 64, 0). The
        // test expects every block to be gone after the collapse.
        floor(60, 3, Launcher.STONE);
        class_2338 resistant = new class_2338(30, 64, 0);
        world.blocks.put(resistant, new class_2680("bedrock", 3600000.0f, new class_3610(true)));
        tick(1);

        class_243 flung = block.method_18798();
        assertEquals(1.7, flung.field_1352, 0.3);
        assertEquals(0.9 - 0.04, flung.field_1351, 0.2);
        assertEquals(List.of(new class_1937.Sound(BlackHoleSword.BLACK_HOLE_SOUND, class_3419.field_15248,
                0.5, 64, 0.5, 2.0f, 0.5f)), world.sounds);
        // near is 10 blocks and survival 5 blocks from the centre, and both are removed. far,
        // about 85 blocks out, survives, as do the creative and spectator players 5 blocks out.
        assertTrue(near.removed && survival.removed);
        assertFalse(far.removed || creative.removed || spectator.removed);
        assertEquals(1, world.explosions.size());
        assertEquals(hole, world.explosions.get(0).entity());
        assertEquals(160.0f, world.explosions.get(0).power());
        assertFalse(world.explosions.get(0).fire());
        assertTrue(world.blocks.isEmpty());
        // Three particle bursts, with counts 500, 300 and 200 in that order.
        assertEquals(List.of(500, 300, 200), world.particles.stream().map(class_1937.Particles::count).toList());
        assertTrue(hole.removed);
        assertFalse(world.entities.contains(hole));
    }

    @Test
    void clientDrawsItsRingsFromTheSyncedCounter() {
        // Each row gives a counter value and the bounds for the first particle's distance from the
        // hole's column: exactly 3 at 119, 0.3 at 259, and between 0.1 and 0.2 at 270.
        double[][] radiusAtSynced = {{119, 3.0, 3.0}, {259, 0.3, 0.3}, {270, 0.1, 0.2}};
        for (double[] phase : radiusAtSynced) {
            class_1937 client = new class_1937(true);
            BlackHoleEntity hole = hole(client, (int) phase[0]);
            // A client tick draws particles but leaves the counter where load put it, as the
            // assertion below checks.
            client.tick();
            class_1937.Particles first = client.particles.get(0);
            double radius = Math.hypot(first.x() - 0.5, first.z() - 0.5);
            assertTrue(radius >= phase[1] - 1e-6 && radius <= phase[2] + 1e-6, phase[0] + ": " + radius);
            assertEquals((int) phase[0], ticksAlive(hole));
        }
        class_1937 client = new class_1937(true);
        hole(client, 279);
        client.tick();
        // At 279, one client tick draws 1916 particles, reaching out to 160 blocks from the
        // column.
        assertEquals(1916, client.particles.size());
        assertEquals(160.0, client.particles.stream().mapToDouble(p -> Math.hypot(p.x() - 0.5, p.z() - 0.5)).max()
                .orElseThrow(), 1e-6);
    }

    @Test
    void savedCounterResumesAndAMissingKeyRestarts() {
        BlackHoleEntity hole = hole(world, 0);
        // 100 ticks from 0 must save as 100.
        tick(100);
        class_2487 nbt = new class_2487();
        hole.save(nbt);
        assertEquals(100, nbt.method_10550("TicksAlive").orElseThrow());

        BlackHoleEntity reloaded = Launcher.spawn(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE.create(world), 0.5, 64, 0.5);
        reloaded.load(nbt);
        // An empty compound has no TicksAlive key, so the hole restarts from 0 and reads 1 after
        // the next tick. The reloaded copy goes on from 100 to 101.
        hole.load(new class_2487());
        tick(1);
        assertEquals(101, ticksAlive(reloaded));
        assertEquals(1, ticksAlive(hole));
    }

    @Test
    void holeCannotBeDamaged() {
        BlackHoleEntity hole = hole(world, 0);
        // Even Float.MAX_VALUE damage is refused with false, and the hole stays in the world.
        assertFalse(hole.method_64397(world, world.method_48963().method_51847(), Float.MAX_VALUE));
        assertTrue(world.entities.contains(hole));
    }
}
