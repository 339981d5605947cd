/*
 * On the client only, attaches a renderer factory to each of the two registered entity types, so a
 * dedicated server never loads the renderer classes. The get() calls need the types registered
 * before this event arrives.
 */
package net.mcreator.susllagers.init;

import net.mcreator.susllagers.client.renderer.PillagerSpyRenderer;
import net.mcreator.susllagers.client.renderer.SusProxyRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SusllagersModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(SusllagersModEntities.PILLAGER_SPY.get(), PillagerSpyRenderer::new);
		event.registerEntityRenderer(SusllagersModEntities.SUS_PROXY.get(), SusProxyRenderer::new);
	}
}
