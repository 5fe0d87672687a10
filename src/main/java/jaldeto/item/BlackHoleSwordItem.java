/*
 * Defines a sword item that adds hit particles and a black-hole summon on use. The constructor
 * passes EXTRA_DAMAGE and ATTACK_SPEED to the settings. On a hit, if the attacker's world is a
 * class_3218, three particle bursts appear at the target. On use, if the item is not cooling down
 * and world.field_9236 is false, it spawns a BlackHoleEntity ahead of the player, plays
 * BLACK_HOLE_SOUND and starts a COOLDOWN_TICKS cooldown.
 */
package jaldeto.item;

import jaldeto.BlackHoleSword;
import jaldeto.entity.BlackHoleEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class BlackHoleSwordItem extends class_1792 {
    /**
     * These two constants are read only in the constructor, where they go to method_66333 together
     * with class_9886.field_52590.
     */
    private static final float EXTRA_DAMAGE = 3.0f;
    private static final float ATTACK_SPEED = -2.4f;
    // 120 seconds = 2400 ticks
    private static final int COOLDOWN_TICKS = 2400;

    public BlackHoleSwordItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its state.
        return true;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);

        // When the attacker's world is not a class_3218, only the super call runs and no particles
        // appear.
        if (attacker.method_37908() instanceof class_3218 world) {
            // Black and pink dust particles on hit
            var darkParticle = new class_2390(0x111111, 1.8f);
            var pinkParticle = new class_2390(0xFF1493, 1.2f);

            // All three bursts share the target's X and Z and its method_23323(0.5) height. They
            // spawn 30 dark, 15 pink and 10 class_2398.field_11233 particles, and the later bursts
            // use a tighter spread.
            world.method_14199(darkParticle, true, true,
                target.method_23317(), target.method_23323(0.5), target.method_23321(),
                30, 0.4, 0.6, 0.4, 0.02);

            world.method_14199(pinkParticle, true, true,
                target.method_23317(), target.method_23323(0.5), target.method_23321(),
                15, 0.3, 0.5, 0.3, 0.02);

            world.method_14199(class_2398.field_11233, true, true,
                target.method_23317(), target.method_23323(0.5), target.method_23321(),
                10, 0.3, 0.4, 0.3, 0.01);
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Check cooldown
        if (player.method_7357().method_7904(stack)) {
            // This early return happens before any spawning, so a use during cooldown does nothing
            // and does not restart the timer.
            return class_1269.field_5811;
        }

        if (!world.field_9236) {
            // Spawn black hole in front of the player
            class_243 look = player.method_5720();
            // Only the look vector's X and Z are used, each scaled by 2. For example, look X 0.6
            // from player X 10.0 gives spawnX 11.2.
            double spawnX = player.method_23317() + look.field_1352 * 2.0;
            // The height is always 2.0 above the player's Y, whatever the look vector's vertical
            // part.
            double spawnY = player.method_23318() + 2.0;
            double spawnZ = player.method_23321() + look.field_1350 * 2.0;

            BlackHoleEntity blackHole = new BlackHoleEntity(
                BlackHoleSword.BLACK_HOLE_ENTITY_TYPE, world);
            // The position is set before method_8649 adds the entity.
            blackHole.method_5814(spawnX, spawnY, spawnZ);
            world.method_8649(blackHole);

            // Sound effect
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                BlackHoleSword.BLACK_HOLE_SOUND, class_3419.field_15248, 1.0f, 1.2f);

            // Set cooldown
            player.method_7357().method_62835(stack, COOLDOWN_TICKS);
        }

        // This value is returned whether or not the branch above ran.
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                               class_10712 displayComponent,
                               Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("A blade forged from collapsing stars")
            .method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43470("Right-click to summon a Black Hole")
            .method_27692(class_124.field_1076));
        // The text is fixed, but it matches COOLDOWN_TICKS: 2400 ticks divided by 20 is 120
        // seconds. Change both together.
        textConsumer.accept(class_2561.method_43470("Cooldown: 120 seconds")
            .method_27692(class_124.field_1080));
    }
}
