/*
 * Registers the two hostile mob types, pillager_spy and sus_proxy, under the susllagers namespace,
 * then wires their one-time setup and their attribute tables through mod-bus events. Each type is
 * declared as an unbuilt builder handed to register, which defers building until the registry
 * fires. Common setup then runs each entity class's init, and attribute creation attaches the
 * attributes each entity class defines.
 */
package net.mcreator.susllagers.init;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.entity.SusProxyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SusllagersModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "susllagers");
	/**
	 * Uses a tracking range of 100, wider than the proxy's 64, and the same update interval of 3.
	 */
	public static final RegistryObject<EntityType<PillagerSpyEntity>> PILLAGER_SPY = register("pillager_spy",
			EntityType.Builder.<PillagerSpyEntity>m_20704_(PillagerSpyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(PillagerSpyEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SusProxyEntity>> SUS_PROXY = register("sus_proxy",
			EntityType.Builder.<SusProxyEntity>m_20704_(SusProxyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SusProxyEntity::new)

					.m_20699_(0.6f, 1.95f));

	// Start of user code block custom entities
	// End of user code block custom entities
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is only built inside the supplier, so each type is created when the registry
		// runs and takes its registry name as its id.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup can run alongside other mods' setup, so enqueueWork moves both init calls
		// onto the main thread, with the spy's init running first.
		event.enqueueWork(() -> {
			PillagerSpyEntity.init();
			SusProxyEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The get() calls require both types to be registered already, and each type takes the
		// attributes built by its own class's createAttributes.
		event.put(PILLAGER_SPY.get(), PillagerSpyEntity.createAttributes().m_22265_());
		event.put(SUS_PROXY.get(), SusProxyEntity.createAttributes().m_22265_());
	}
}
