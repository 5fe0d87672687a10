// Stand-in for the host (Fabric Loader and Minecraft): loads the mod from fabric.mod.json, then plays a short scenario.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jaldeto.BlackHoleSword;
import jaldeto.entity.BlackHoleEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_4048;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Launcher {
    public static final class_1299<class_1309> MOB = new class_1299<>(null, class_4048.method_18385(0.6f, 1.95f), 8, 3, null);
    public static final class_2680 STONE = new class_2680("stone", 6.0f, new class_3610(true));
    private static boolean loaded;

    /** Creates each entrypoint named in fabric.mod.json and initializes it, main before client, once. */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Reads each entry as a plain class name and needs both arrays to be present; Fabric
        // Loader also accepts objects with an adapter and a value, and allows a list to be
        // missing.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Runs the client entrypoints every time, while Fabric Loader runs them only on a physical
        // client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    public static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        entity.method_37908().method_8649(entity);
        return entity;
    }

    public static void main(String[] args) throws Exception {
        load();
        for (class_1792 item : ItemGroupEvents.fill(class_7706.field_40202)) {
            System.out.println("Group " + class_7706.field_40202 + " entry: " + item.settings.key.value());
        }
        Map<String, class_2378<?>> registries = Map.of("sound", class_7923.field_41172, "item", class_7923.field_41178,
                "entity type", class_7923.field_41177);
        registries.forEach((kind, registry) -> registry.entries.keySet().stream()
                .filter(id -> id.namespace().equals(BlackHoleSword.MOD_ID))
                .forEach(id -> System.out.println("Registered " + kind + ": " + id)));
        System.out.println("Renderer for the black hole: "
                + EntityRendererRegistry.create(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE).getClass().getSimpleName());

        // The sword: tooltip, a hit, two right-clicks on the server and one on a client.
        class_3218 world = new class_3218();
        class_1792 sword = BlackHoleSword.BLACK_HOLE_SWORD_ITEM;
        class_1657 player = spawn(new class_1657(world), 0.5, 64, 0.5);
        player.stack = new class_1799(sword);
        player.creative = true;
        class_1309 near = spawn(new class_1309(MOB, world), 10.5, 64, 0.5);
        class_1309 far = spawn(new class_1309(MOB, world), 60.5, 66, 60.5);
        sword.method_67187(player.stack, null, null, line -> System.out.println("Tooltip: " + line), null);
        sword.method_7873(player.stack, near, player);
        world.particles.forEach(burst -> System.out.println("Hit burst: " + burst));
        for (int use = 1; use <= 2; use++) {
            System.out.println("Use " + use + ": " + sword.method_7836(world, player, class_1268.MAIN_HAND));
        }
        BlackHoleEntity hole = (BlackHoleEntity) world.entities.get(world.entities.size() - 1);
        System.out.println("Black hole at " + new class_243(hole.method_23317(), hole.method_23318(), hole.method_23321())
                + ", sound " + world.sounds + ", cooldown running: " + player.method_7357().method_7904(player.stack));
        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = new class_1657(client);
        clientPlayer.stack = player.stack;
        System.out.println("Client use: " + sword.method_7836(client, clientPlayer, class_1268.MAIN_HAND)
                + ", entities spawned: " + client.entities.size());

        // The black hole's life over a stone floor, with a water block and a very resistant block.
        for (int x = -28; x <= 28; x++) {
            for (int z = -26; z <= 30; z++) {
                world.blocks.put(new class_2338(x, 63, z), STONE);
            }
        }
        world.blocks.put(new class_2338(3, 63, 2), new class_2680("water", 100.0f, new class_3610(false)));
        class_2338 resistant = new class_2338(20, 60, 2);
        world.blocks.put(resistant, new class_2680("bedrock-like", 3600000.0f, new class_3610(true)));
        int blocksBefore = world.blocks.size();
        BlackHoleEntity clientHole = spawn(new BlackHoleEntity(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE, client),
                hole.method_23317(), hole.method_23318(), hole.method_23321());
        for (int tick = 1; !hole.removed; tick++) {
            world.tick();
            clientHole.method_5841().values.putAll(hole.method_5841().values);
            client.particles.clear();
            client.tick();
            if (tick == 40 || tick == 250 || tick == 270 || tick == 280) {
                long falling = world.entities.stream().filter(e -> e instanceof class_1540).count();
                System.out.println("Tick " + tick + ": velocity on the player's client " + player.clientVelocity
                        + ", falling blocks " + falling + ", client particles " + client.particles.size());
            }
        }
        System.out.println("Near mob died: " + near.removed + ", far mob died: " + far.removed
                + ", creative player died: " + player.removed + ", hole gone: " + !world.entities.contains(hole));
        System.out.println("Blocks broken or captured: " + (blocksBefore - world.blocks.size()) + " of " + blocksBefore
                + ", resistant block broken: " + !world.blocks.containsKey(resistant) + ", explosion " + world.explosions);

        // Saving: a hole saved at tick 100 and loaded into a new one goes on from there.
        class_3218 saveWorld = new class_3218();
        BlackHoleEntity saved = spawn(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE.create(saveWorld), 0, 64, 0);
        for (int tick = 0; tick < 100; tick++) {
            saveWorld.tick();
        }
        class_2487 nbt = new class_2487();
        saved.save(nbt);
        class_3218 loadWorld = new class_3218();
        BlackHoleEntity loadedHole = spawn(BlackHoleSword.BLACK_HOLE_ENTITY_TYPE.create(loadWorld), 0, 64, 0);
        loadedHole.load(nbt);
        loadWorld.tick();
        class_2487 after = new class_2487();
        loadedHole.save(after);
        System.out.println("Saved at tick " + nbt.method_10550("TicksAlive").get() + ", reloaded hole goes on at tick "
                + after.method_10550("TicksAlive").get());
    }
}
