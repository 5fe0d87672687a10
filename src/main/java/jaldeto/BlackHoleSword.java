/*
 * Registers the mod's content as soon as this class loads: static initializers register a sound
 * event, the sword item and the black hole entity type, all under the MOD_ID namespace.
 * onInitialize then logs and adds the sword to a creative tab.
 */
package jaldeto;

import jaldeto.entity.BlackHoleEntity;
import jaldeto.item.BlackHoleSwordItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlackHoleSword implements ModInitializer {
	public static final String MOD_ID = "black-hole-sword-xif3fbga";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Sound event for black hole explosion
	public static final class_3414 BLACK_HOLE_SOUND = class_2378.method_10230(class_7923.field_41172,
			class_2960.method_60655(MOD_ID, "black_hole_sword"),
			class_3414.method_47908(class_2960.method_60655(MOD_ID, "black_hole_sword")));

	// Sword registration
	public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "jaldeto"));
	/**
	 * Must stay below ITEM_KEY, because static fields initialize in source order and the settings
	 * carry that key before the factory builds the item. Stacks are capped at one.
	 */
	public static final class_1792 BLACK_HOLE_SWORD_ITEM = registerItem(ITEM_KEY,
			(settings) -> new BlackHoleSwordItem(settings),
			new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1));

	// Entity registration
	public static final class_5321<class_1299<?>> BLACK_HOLE_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "jaldeto"));
	/**
	 * Uses the same path as the item key but in the entity type registry, so the ids do not clash.
	 * The entity has a 0.5 by 0.5 box, is tracked up to 256 blocks away and sends updates every
	 * tick.
	 */
	public static final class_1299<BlackHoleEntity> BLACK_HOLE_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177,
			BLACK_HOLE_ENTITY_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, BlackHoleEntity::new)
					.dimensions(class_4048.method_18385(0.5f, 0.5f))
					.trackRangeBlocks(256)
					.trackedUpdateRate(1)
					.build(BLACK_HOLE_ENTITY_KEY));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Black Hole Sword Mod!");

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(
				entries -> {
					entries.method_45421(BLACK_HOLE_SWORD_ITEM);
				});
	}

	/**
	 * Builds the item from the settings through the factory, registers it under key and returns
	 * the registered instance for a constant.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory,
			class_1792.class_1793 settings) {
		T item = itemFactory.apply(settings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
