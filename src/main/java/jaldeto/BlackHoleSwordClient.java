/*
 * Runs only on the client: it binds a renderer to the black hole entity type and logs. Reading
 * BLACK_HOLE_ENTITY_TYPE first forces the common class's static registrations to run.
 */
package jaldeto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class BlackHoleSwordClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register an empty renderer; the entity is shown only through its particles.
        EntityRendererRegistry.register(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE,
                class_6344::new);

        BlackHoleSword.LOGGER.info("Black Hole Sword Client initialized.");
    }
}
