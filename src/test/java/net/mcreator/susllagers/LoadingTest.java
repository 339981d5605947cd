/*
 * Checks in one test that booting registers every expected id in the entity, item, mob effect and
 * sound registries. It also checks the spy and proxy base attributes, the printtimer game rule
 * (off by default), and that both entity types are linked to their renderers and spawn placements.
 */
package net.mcreator.susllagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.susllagers.client.renderer.PillagerSpyRenderer;
import net.mcreator.susllagers.client.renderer.SusProxyRenderer;
import net.mcreator.susllagers.init.SusllagersModEntities;
import net.mcreator.susllagers.init.SusllagersModGameRules;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	@Test
	void bootingRegistersEveryPartOfTheMod() {
		// Only the boot in the constructor matters here; the sandbox itself is not used.
		new Sandbox();
		assertRegistered(ForgeRegistries.ENTITY_TYPES, "pillager_spy", "sus_proxy");
		assertRegistered(ForgeRegistries.ITEMS, "pillager_spy_spawn_egg", "sus_proxy_spawn_egg", "morning_star");
		assertRegistered(ForgeRegistries.MOB_EFFECTS, "webbed", "frozen");
		assertRegistered(ForgeRegistries.SOUND_EVENTS, "ancientguardiandead", "ancientguardianliving", "ancientguardianhurt", "spybossmusic");

		var spy = DefaultAttributes.getSupplier(SusllagersModEntities.PILLAGER_SPY.get());
		// These are base values from the registered attribute supplier, before any modifier
		// applies.
		assertEquals(500, spy.getBaseValue(Attributes.f_22276_));
		assertEquals(7, spy.getBaseValue(Attributes.f_22281_));
		assertEquals(2, DefaultAttributes.getSupplier(SusllagersModEntities.SUS_PROXY.get()).getBaseValue(Attributes.f_22276_));

		assertTrue(GameRules.keys().contains(SusllagersModGameRules.PRINTTIMER));
		// A new GameRules holds the defaults, so printtimer starts off until something turns it
		// on, as Example does.
		assertFalse(new GameRules().m_46207_(SusllagersModGameRules.PRINTTIMER));

		assertInstanceOf(PillagerSpyRenderer.class, EntityRenderers.create(SusllagersModEntities.PILLAGER_SPY.get()));
		assertInstanceOf(SusProxyRenderer.class, EntityRenderers.create(SusllagersModEntities.SUS_PROXY.get()));
		assertTrue(SpawnPlacements.isRegistered(SusllagersModEntities.PILLAGER_SPY.get()));
		assertTrue(SpawnPlacements.isRegistered(SusllagersModEntities.SUS_PROXY.get()));
	}

	private static void assertRegistered(IForgeRegistry<?> registry, String... ids) {
		// Each id is also the failure message, so a failing run names the missing id in the
		// susllagers namespace.
		for (String id : List.of(ids))
			assertTrue(registry.containsKey(new ResourceLocation("susllagers", id)), id);
	}
}
