/*
 * Checks what the mod's entrypoints leave behind once Launcher.load has run, a single time before
 * any test in the class. The sword item and the hole entity type are registered under one shared
 * id, and the sound under its own id. The sword is the only entry added to its item group, and the
 * client side maps the entity type to a renderer of class class_6344.
 */
package jaldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2960;
import net.minecraft.class_6344;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class BlackHoleSwordTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    @Test
    void mainEntrypointRegistersSwordEntityAndSoundAndFillsTheGroup() {
        class_2960 id = class_2960.method_60655(BlackHoleSword.MOD_ID, "jaldeto");
        // One id is looked up in two registries, the item registry and the entity type registry,
        // and must give the mod's own object in both.
        assertSame(BlackHoleSword.BLACK_HOLE_SWORD_ITEM, class_7923.field_41178.entries.get(id));
        assertSame(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
        assertSame(BlackHoleSword.BLACK_HOLE_SOUND,
                class_7923.field_41172.entries.get(class_2960.method_60655(BlackHoleSword.MOD_ID, "black_hole_sword")));
        // fill runs every listener registered for this group, so a second entry or a listener
        // registered twice would show up as a longer list.
        assertEquals(List.of(BlackHoleSword.BLACK_HOLE_SWORD_ITEM), ItemGroupEvents.fill(class_7706.field_40202));
        assertEquals(1, BlackHoleSword.BLACK_HOLE_SWORD_ITEM.settings.maxCount);
        assertEquals(256, BlackHoleSword.BLACK_HOLE_ENTITY_TYPE.trackRange());
    }

    @Test
    void clientEntrypointRegistersTheEmptyRenderer() {
        assertInstanceOf(class_6344.class, EntityRendererRegistry.create(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE));
    }
}
