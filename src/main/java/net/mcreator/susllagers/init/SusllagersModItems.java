/*
 * Declares the mod's three items: a spawn egg for each entity type and the MorningStarItem, each
 * built by its supplier when the item registry fires.
 */
package net.mcreator.susllagers.init;

import net.mcreator.susllagers.item.MorningStarItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SusllagersModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "susllagers");
	/**
	 * Each egg is handed the entity's RegistryObject rather than its value, so the entity type is
	 * looked up when the egg needs it, not when the item is built.
	 */
	public static final RegistryObject<Item> PILLAGER_SPY_SPAWN_EGG = REGISTRY.register("pillager_spy_spawn_egg", () -> new ForgeSpawnEggItem(SusllagersModEntities.PILLAGER_SPY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SUS_PROXY_SPAWN_EGG = REGISTRY.register("sus_proxy_spawn_egg", () -> new ForgeSpawnEggItem(SusllagersModEntities.SUS_PROXY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> MORNING_STAR = REGISTRY.register("morning_star", () -> new MorningStarItem());

	// Start of user code block custom items
	// End of user code block custom items
}
