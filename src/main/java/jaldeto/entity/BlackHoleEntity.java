/*
 * Drives a timed black hole whose phase is chosen only by a tick counter that the server advances
 * and syncs. During ticks 1–240 it pulls nearby players in and turns nearby blocks into orbiting
 * falling-block entities. During ticks 241–260 it pushes players away while still lifting blocks,
 * and steering continues through tick 279. At tick 280 it flings the orbiters outward, runs a huge
 * explosion and removes itself. Clients only read the counter and draw particle rings sized from
 * it. blockOrbitRadii is the only per-instance state, holding the radius each orbiting block is
 * held to.
 */
package jaldeto.entity;

import jaldeto.BlackHoleSword;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_5362;
import net.minecraft.class_5819;

public class BlackHoleEntity extends class_1297 {
    /**
     * Tracked so clients receive it. Only the server branch of the tick writes it, and NBT saves
     * it so a reloaded black hole resumes its phase.
     */
    private static final class_2940<Integer> TICKS_ALIVE = class_2945.method_12791(BlackHoleEntity.class,
            class_2943.field_13327);

    // Phase timings (in ticks, 20 ticks = 1 second)
    private static final int GROW_TICKS = 240; // 12s: grow + suction ramp-up
    private static final int SHRINK_TICKS = 20; // 1s: shrinking inward
    private static final int WAIT_TICKS = 20; // 1s: wait then boom
    private static final int EXPLODE_TICK = GROW_TICKS + SHRINK_TICKS + WAIT_TICKS; // =280

    // Visual config
    private static final float MAX_RADIUS = 6.0f;
    /**
     * Living entities within this distance die at the explosion. The query box is a cube, but a
     * squared-distance check trims it to a sphere.
     */
    private static final double KILL_RADIUS = 70.0;
    /**
     * Used both as the explosion power and as the radius of the outermost client explosion
     * particle ring.
     */
    private static final double EXPLOSION_RADIUS = 160.0;

    /**
     * Half-width of the cube searched for players in both the pull and push phases.
     */
    private static final double PULL_RADIUS = 100.0;

    /**
     * Half-width of the cube searched for blocks to steer or release. Stored orbit radii are also
     * clamped to 0.5 below it.
     */
    private static final double ORBIT_RADIUS = 40.0;
    /**
     * Tangential speed, in blocks per tick, given to orbiting blocks at spawn and in each steering
     * step.
     */
    private static final double ORBIT_SPEED = 0.40;

    /**
     * Keyed by falling-block entity UUID. Entries are added at spawn or on first sighting and
     * pruned on every steering pass. The map is not saved, so after a reload radii are re-derived
     * from current distances.
     */
    private final Map<UUID, Double> blockOrbitRadii = new HashMap<>();

    public BlackHoleEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
        this.field_5960 = true; // noClip: we manage movement manually
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Starts at zero, so the first server tick writes 1.
        builder.method_56912(TICKS_ALIVE, 0);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Rejects every damage source, so the black hole cannot be destroyed before it explodes.
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Read on both sides. On the client, which never stores it, this is the last synced value
        // plus one.
        int ticks = this.method_5841().method_12789(TICKS_ALIVE) + 1;

        if (!this.method_37908().field_9236) {
            this.method_5841().method_12778(TICKS_ALIVE, ticks);

            // ── Player suction logic ──
            if (ticks <= GROW_TICKS) {
                // Ticks 1 to 240. Block spawning also runs in the push phase, so blocks keep
                // lifting while players are thrown out.
                pullPlayers(ticks);
                spawnOrbitingBlocks(ticks);
            } else if (ticks <= GROW_TICKS + SHRINK_TICKS) {
                pushPlayers(ticks);
                spawnOrbitingBlocks(ticks);
            }

            // Also covers the wait phase, ticks 261–279, where steering is the only server work.
            if (ticks < EXPLODE_TICK) {
                orbitNearbyBlocks();
            }

            // ── Explosion ──
            if (ticks == EXPLODE_TICK) {
                // Orbiters get their outward impulse before the blast. Discarding afterwards makes
                // tick 280 the last server tick.
                releaseOrbitingBlocks();
                doExplosion();
                this.method_31472();
            }

        } else {
            // The client only draws particles and never changes the world or the counter.
            spawnParticles(ticks);
        }
    }

    private void pullPlayers(int ticks) {
        // Suction fades in over 40 ticks: ramp is 0.5 at tick 20 and 1.0 from tick 40 on.
        float ramp = Math.min(1.0f, ticks / 40.0f);

        class_238 box = new class_238(
                this.method_23317() - PULL_RADIUS, this.method_23318() - PULL_RADIUS,
                this.method_23321() - PULL_RADIUS,
                this.method_23317() + PULL_RADIUS, this.method_23318() + PULL_RADIUS,
                this.method_23321() + PULL_RADIUS);

        List<class_1657> players = this.method_37908().method_8390(class_1657.class, box, p -> true);

        for (class_1657 player : players) {
            double dx = this.method_23317() - player.method_23317();
            double dy = this.method_23318() - player.method_23318();
            double dz = this.method_23321() - player.method_23321();
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Players within one block are skipped, which also keeps dist away from zero in the
            // divisions. At full ramp, a player 50 blocks away gets a falloff of 0.5 and an
            // impulse of 0.015 per tick toward the center. Cube corners beyond 100 blocks get
            // zero.
            if (dist > 1.0) {
                double falloff = 1.0 - Math.min(dist / PULL_RADIUS, 1.0);
                double strength = 0.03 * falloff * ramp;

                player.method_5762(
                        (dx / dist) * strength,
                        (dy / dist) * strength,
                        (dz / dist) * strength);
                // Marks the velocity as changed so it is sent to the player's client.
                player.field_6037 = true;
            }
        }
    }

    private void pushPlayers(int ticks) {
        // Runs for ticks 241–260, so progress goes from 0.05 to 1.0 and strength from 0.3625 to
        // 0.6.
        float progress = (ticks - GROW_TICKS) / (float) SHRINK_TICKS;
        double strength = 0.35 + 0.25 * progress; // push grows stronger over the shrink phase

        class_238 box = new class_238(
                this.method_23317() - PULL_RADIUS, this.method_23318() - PULL_RADIUS,
                this.method_23321() - PULL_RADIUS,
                this.method_23317() + PULL_RADIUS, this.method_23318() + PULL_RADIUS,
                this.method_23321() + PULL_RADIUS);

        List<class_1657> players = this.method_37908().method_8390(class_1657.class, box, p -> true);

        for (class_1657 player : players) {
            // The direction is reversed from pullPlayers, pointing from the center to the player.
            // There is no distance falloff, so every player in the cube gets the same strength.
            double dx = player.method_23317() - this.method_23317();
            double dy = player.method_23318() - this.method_23318();
            double dz = player.method_23321() - this.method_23321();
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

            if (dist > 0.5) {
                // The vertical push is 60% of the horizontal, for example 0.36 when strength is
                // 0.6.
                player.method_5762(
                        (dx / dist) * strength,
                        (dy / dist) * (strength * 0.6),
                        (dz / dist) * strength);
                player.field_6037 = true;
            }
        }
    }

    private void spawnOrbitingBlocks(int ticks) {
        if (!(this.method_37908() instanceof class_3218 serverWorld))
            return;
        // Spawns on even ticks only.
        if (ticks % 2 != 0)
            return;

        class_5819 rand = serverWorld.method_8409();

        // Spawn a few blocks in a random cloud around current center,
        // biased toward inner candidates.
        int attempts = 18 + rand.method_43048(13);

        // Takes 18 to 30 samples per call, and any sample may be skipped, so the number of blocks
        // lifted varies.
        for (int i = 0; i < attempts; i++) {
            double angle = rand.method_43058() * Math.PI * 2.0;
            double captureRadius;
            // 55% of samples fall 2.5 to 12.5 blocks out and the rest 15 to 25. Both bands lie
            // inside the 40-block steering box.
            if (rand.method_43057() < 0.55f) {
                captureRadius = 2.5 + rand.method_43058() * 10.0; // inner cloud
            } else {
                captureRadius = 15.0 + rand.method_43058() * 10.0; // outer cloud
            }

            // Whole-block vertical offset from -6 to 6.
            int yOffset = rand.method_43048(13) - 6;

            int x = class_3532.method_15357(this.method_23317() + Math.cos(angle) * captureRadius);
            int y = class_3532.method_15357(this.method_23318() + yOffset);
            int z = class_3532.method_15357(this.method_23321() + Math.sin(angle) * captureRadius);

            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = serverWorld.method_8320(pos);

            // Skips air, blocks holding any fluid, and positions outside the world border.
            if (state.method_26215())
                continue;
            if (!state.method_26227().method_15769())
                continue;
            if (!serverWorld.method_8621().method_11952(pos))
                continue;

            // Turns the sampled block into a falling-block entity with the same state.
            class_1540 falling = class_1540.method_40005(serverWorld, pos, state);
            // Gravity stays off while orbiting, and releaseOrbitingBlocks turns it back on.
            falling.method_5875(true);
            // Centered on the source block in x and z and raised 0.1.
            falling.method_23327(x + 0.5, y + 0.1, z + 0.5);

            UUID id = falling.method_5667();
            // Stored under the new entity's id so the steering pass keeps this sampled radius
            // instead of deriving one.
            blockOrbitRadii.put(id, captureRadius);

            // Tangential initial velocity for orbit.
            double tx = -Math.sin(angle) * ORBIT_SPEED;
            // (-sin, cos) is the radial direction (cos, sin) turned 90 degrees, the same rotation
            // sense that orbitNearbyBlocks steers toward.
            double tz = Math.cos(angle) * ORBIT_SPEED;
            // Tiny vertical jitter between -0.005 and 0.005.
            falling.method_18800(tx, (rand.method_43058() - 0.5) * 0.01, tz);
            falling.field_6007 = true;
        }
    }

    /**
     * Runs every server tick before 280. It steers every falling-block entity in the cube,
     * including ones not spawned here, and those adopt their current horizontal distance, clamped
     * to 2–39.5, as their radius.
     */
    private void orbitNearbyBlocks() {
        if (!(this.method_37908() instanceof class_3218 serverWorld))
            return;

        class_238 box = new class_238(
                this.method_23317() - ORBIT_RADIUS, this.method_23318() - ORBIT_RADIUS,
                this.method_23321() - ORBIT_RADIUS,
                this.method_23317() + ORBIT_RADIUS, this.method_23318() + ORBIT_RADIUS,
                this.method_23321() + ORBIT_RADIUS);

        List<class_1540> blocks = this.method_37908().method_8390(class_1540.class, box, e -> true);
        Set<UUID> seen = new HashSet<>();

        for (class_1540 block : blocks) {
            UUID id = block.method_5667();
            seen.add(id);

            double relX = block.method_23317() - this.method_23317();
            double relZ = block.method_23321() - this.method_23321();
            // Horizontal distance only, since height is corrected separately below.
            double dist = Math.sqrt(relX * relX + relZ * relZ);

            // The floor keeps the normalization finite when a block sits on the vertical axis.
            if (dist < 0.08)
                dist = 0.08;

            final double capturedDist = dist;
            double orbitRadius = blockOrbitRadii
                    .computeIfAbsent(id, ignored -> class_3532.method_15350(capturedDist, 2.0, ORBIT_RADIUS - 0.5));

            double nx = relX / dist;
            double nz = relZ / dist;
            double tangentX = -nz;
            double tangentZ = nx;

            double radialError = dist - orbitRadius;
            // Example: a block 14 blocks out with radius 10 has an error of 4, giving 0.48 that is
            // clamped to 0.22 inward. At 10.5 the correction is 0.06.
            double radialCorrection = class_3532.method_15350(radialError * 0.12, -0.22, 0.22);

            // Subtracting the radial term pulls outward drift back in and pushes inward drift back
            // out.
            double targetX = tangentX * ORBIT_SPEED - nx * radialCorrection;
            double targetZ = tangentZ * ORBIT_SPEED - nz * radialCorrection;

            // Small vertical correction to keep orbit band visually centered.
            double targetY = class_3532.method_15350((this.method_23318() - block.method_23318()) * 0.05, -0.08, 0.08);

            class_243 current = block.method_18798();
            class_243 target = new class_243(targetX, targetY, targetZ);
            // Keeps 55% of the current velocity and adds 45% of the target, so motion converges
            // over several ticks instead of snapping.
            class_243 blended = current.method_1021(0.55).method_1019(target.method_1021(0.45));

            block.method_18799(blended);
            // Set every tick, which also removes gravity from adopted blocks.
            block.method_5875(true);
            block.field_6007 = true;
        }

        // Drops radii of blocks that left the cube or no longer exist, so the map only tracks
        // blocks currently in range.
        blockOrbitRadii.keySet().removeIf(id -> !seen.contains(id));
    }

    /**
     * Called once at tick 280. It gives every falling block in the cube an outward horizontal
     * impulse of 1.4–2.0 and an upward one of 0.7–1.1, restores gravity and empties the map.
     */
    private void releaseOrbitingBlocks() {
        if (!(this.method_37908() instanceof class_3218 serverWorld))
            return;

        class_238 box = new class_238(
                this.method_23317() - ORBIT_RADIUS, this.method_23318() - ORBIT_RADIUS,
                this.method_23321() - ORBIT_RADIUS,
                this.method_23317() + ORBIT_RADIUS, this.method_23318() + ORBIT_RADIUS,
                this.method_23321() + ORBIT_RADIUS);

        List<class_1540> blocks = this.method_37908().method_8390(class_1540.class, box, e -> true);

        for (class_1540 block : blocks) {
            double dx = block.method_23317() - this.method_23317();
            double dz = block.method_23321() - this.method_23321();
            double dist = Math.sqrt(dx * dx + dz * dz);

            // The floor stops blocks near the axis from getting a huge impulse.
            if (dist < 0.25)
                dist = 0.25;

            double strength = 1.4 + serverWorld.method_8409().method_43058() * 0.6;
            block.method_5762(
                    (dx / dist) * strength,
                    0.7 + serverWorld.method_8409().method_43058() * 0.4,
                    (dz / dist) * strength);
            block.method_5875(false);
            block.field_6007 = true;
        }

        blockOrbitRadii.clear();
    }

    /**
     * Radius follows the phase: 3.0 at tick 120, 6 × (1 − 0.475) = 3.15 at tick 250, and down to
     * 0.3 at tick 260.
     */
    private void spawnParticles(int ticks) {
        class_1937 world = this.method_37908();
        double cx = this.method_23317();
        double cy = this.method_23318();
        double cz = this.method_23321();

        if (ticks <= GROW_TICKS) {
            // Growth phase
            float progress = ticks / (float) GROW_TICKS;
            float radius = MAX_RADIUS * progress;
            spawnBlackHoleParticles(world, cx, cy, cz, radius, ticks);
        } else if (ticks <= GROW_TICKS + SHRINK_TICKS) {
            // Shrink phase
            float shrinkProgress = (ticks - GROW_TICKS) / (float) SHRINK_TICKS;
            float radius = MAX_RADIUS * (1.0f - shrinkProgress * 0.95f);
            spawnBlackHoleParticles(world, cx, cy, cz, radius, ticks);
        } else if (ticks < EXPLODE_TICK) {
            // Wait phase — tiny pulsing point + compressed void
            float pulse = 0.15f + 0.05f * (float) Math.sin(ticks * 0.5);
            // Oscillates between 0.10 and 0.20.
            spawnBlackHoleParticles(world, cx, cy, cz, pulse, ticks);
        } else {
            // Reached once the client's counter, the synced value plus one, gets to 280.
            spawnExplosionVFX(world, cx, cy, cz);
        }
    }

    private void spawnBlackHoleParticles(class_1937 world, double cx, double cy, double cz, float radius, int ticks) {
        class_5819 rand = this.method_59922();
        // Scales with radius but never drops below 8: radius 6 gives 26 and radius 0.3 gives 8.
        int particleCount = Math.max(8, (int) (24 * (radius / MAX_RADIUS + 0.1f)));

        // Spinning/swirling effect
        float rot = ticks * 0.1f;

        // Outer ring — dark gray (0x111111)
        class_2390 blackDust = new class_2390(0x111111, 1.5f);
        for (int i = 0; i < particleCount; i++) {
            // The outer ring turns 0.1 radian per tick. The pink ring turns 1.5 times as fast the
            // other way, and the disk turns twice as fast.
            double angle = (Math.PI * 2 * i / particleCount) + rot;
            double x = cx + Math.cos(angle) * radius;
            double z = cz + Math.sin(angle) * radius;
            // Vertical wobble
            double y = cy + Math.sin(angle * 2 + ticks * 0.05) * radius * 0.3;
            world.method_8466(blackDust, true, false, x, y, z, 0.0, 0.0, 0.0);
        }

        // Pink accent particles on an inner, counter-rotating ring — bright pink (0xFF1493)
        class_2390 pinkDust = new class_2390(0xFF1493, 1.2f);
        // Half as many points, with at least 4, on a ring at 60% of the radius.
        int innerCount = Math.max(4, particleCount / 2);
        for (int i = 0; i < innerCount; i++) {
            double angle = (Math.PI * 2 * i / innerCount) - rot * 1.5;
            double r = radius * 0.6;
            double x = cx + Math.cos(angle) * r;
            double z = cz + Math.sin(angle) * r;
            double y = cy + Math.cos(angle * 3 + ticks * 0.08) * r * 0.2;
            world.method_8466(pinkDust, true, false, x, y, z, 0.0, 0.0, 0.0);
        }

        // Particles scattered inside the core
        for (int i = 0; i < 5; i++) {
            // Five random points inside a cube of side 0.3 × radius around the center.
            double ox = (rand.method_43058() - 0.5) * radius * 0.3;
            double oy = (rand.method_43058() - 0.5) * radius * 0.3;
            double oz = (rand.method_43058() - 0.5) * radius * 0.3;
            world.method_8466(
                    class_2398.field_11233,
                    true, false,
                    cx + ox, cy + oy, cz + oz,
                    0.0, 0.0, 0.0);
        }

        // Accretion ring on the horizontal plane — dark purple (0x330033)
        class_2390 diskDust = new class_2390(0x330033, 0.8f);
        for (int i = 0; i < particleCount; i++) {
            double angle = (Math.PI * 2 * i / particleCount) + rot * 2.0f;
            // A flat ring at 1.2 × radius with no wobble.
            double r = radius * 1.2;
            double x = cx + Math.cos(angle) * r;
            double z = cz + Math.sin(angle) * r;
            world.method_8466(diskDust, true, false, x, cy, z, 0.0, 0.0, 0.0);
        }
    }

    private void spawnExplosionVFX(class_1937 world, double cx, double cy, double cz) {
        // Massive black & pink particle burst in rings
        for (int ring = 0; ring < 5; ring++) {
            // Rings sit at 32, 64, 96, 128 and 160 blocks. Point counts are 128 and then 200 after
            // the cap, and each point gets a black and a pink particle, so 1,856 particles in all.
            double ringRadius = EXPLOSION_RADIUS * (ring + 1) / 5.0;
            int count = Math.min(200, (int) (ringRadius * 4));
            for (int i = 0; i < count; i++) {
                double angle = Math.PI * 2 * i / count;
                double x = cx + Math.cos(angle) * ringRadius;
                double z = cz + Math.sin(angle) * ringRadius;
                world.method_8466(
                        new class_2390(0x111111, 3.0f), true, false,
                        x, cy, z, 0.0, 0.5, 0.0);
                world.method_8466(
                        new class_2390(0xFF1493, 2.5f), true, false,
                        x, cy + 1.0, z, 0.0, 0.3, 0.0);
            }
        }

        // Explosion column
        class_2390 col = new class_2390(0x000000, 2.0f);
        // Thirty particles straight up and thirty straight down from the center, each drifting
        // away from it.
        for (int y = 0; y < 30; y++) {
            world.method_8466(col, true, false, cx, cy + y, cz, 0.0, 0.5, 0.0);
            world.method_8466(col, true, false, cx, cy - y, cz, 0.0, -0.5, 0.0);
        }
    }

    /**
     * Server-only blast at tick 280: sound, kill pass, block-destroying explosion, then particles
     * broadcast to clients.
     */
    private void doExplosion() {
        if (!(this.method_37908() instanceof class_3218 serverWorld))
            return;

        // Play explosion sound
        serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                BlackHoleSword.BLACK_HOLE_SOUND,
                class_3419.field_15248, 2.0f, 0.5f);

        // 1. Kill everything nearby (creative and spectator players are spared)
        class_238 killBox = new class_238(
                this.method_23317() - KILL_RADIUS, this.method_23318() - KILL_RADIUS, this.method_23321() - KILL_RADIUS,
                this.method_23317() + KILL_RADIUS, this.method_23318() + KILL_RADIUS, this.method_23321() + KILL_RADIUS);
        List<class_1309> entities = serverWorld.method_8390(class_1309.class, killBox, e -> true);
        for (class_1309 entity : entities) {
            if (entity instanceof class_1657 player && (player.method_68878() || player.method_7325())) {
                continue;
            }

            // Squared distance, compared against the squared kill radius
            double dist = entity.method_5649(this.method_23317(), this.method_23318(), this.method_23321());
            // The squared comparison trims the cube to a sphere. A corner at (70, 70, 70) is
            // 14,700 squared blocks away, beyond 4,900, so it is spared.
            if (dist <= KILL_RADIUS * KILL_RADIUS) {
                // Float.MAX_VALUE damage, far beyond any health value.
                entity.method_64397(serverWorld, serverWorld.method_48963().method_51847(), Float.MAX_VALUE);
            }
        }

        // 2. Block-destroying explosion
        class_5362 overrideBehavior = new class_5362() {
            @Override
            public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state,
                    float power) {
                return true; // Force all blocks to explode
            }

            @Override
            public Optional<Float> method_29555(class_1927 explosion, class_1922 world, class_2338 pos,
                    class_2680 state, class_3610 fluidState) {
                return Optional.of(0.0f); // No blast resistance
            }
        };

        // Explosion of power 160 at the entity's position, with no fire, using the override above
        // so every block in reach is destroyable with zero resistance.
        serverWorld.method_46407(
                this,
                serverWorld.method_48963().method_48819(this, null),
                overrideBehavior,
                new class_243(this.method_23317(), this.method_23318(), this.method_23321()),
                (float) EXPLOSION_RADIUS,
                false,
                class_1937.class_7867.field_40889);

        // 3. Flash/particle burst
        class_2390 blackP = new class_2390(0x111111, 3.0f);
        class_2390 pinkP = new class_2390(0xFF1493, 2.5f);
        // Bursts broadcast to clients: 500 black, 300 pink and 200 stock particles, spread much
        // wider in x and z than in y.
        serverWorld.method_14199(
                blackP, true, true, this.method_23317(), this.method_23318(), this.method_23321(),
                500, 80.0, 10.0, 80.0, 0.1);
        serverWorld.method_14199(
                pinkP, true, true, this.method_23317(), this.method_23318(), this.method_23321(),
                300, 48.0, 5.0, 48.0, 0.1);
        serverWorld.method_14199(
                class_2398.field_11233, true, true, this.method_23317(), this.method_23318(), this.method_23321(),
                200, 64.0, 8.0, 64.0, 0.05);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // A missing key reads as 0, so the black hole restarts at the growth phase.
        this.method_5841().method_12778(TICKS_ALIVE,
                nbt.method_10550("TicksAlive").orElse(0));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Saves the counter under the same key that the read method loads.
        nbt.method_10569("TicksAlive", this.method_5841().method_12789(TICKS_ALIVE));
    }
}
