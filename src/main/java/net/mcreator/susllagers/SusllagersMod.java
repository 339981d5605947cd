/*
 * Mod entry point. Its constructor attaches the sound, item, entity and mob effect deferred
 * registers to the mod event bus, then registers the saved data sync message on the mod's network
 * channel. The logger and channel are static, so both exist as soon as the class loads, before the
 * constructor runs.
 */
package net.mcreator.susllagers;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.susllagers.init.SusllagersModEntities;
import net.mcreator.susllagers.init.SusllagersModItems;
import net.mcreator.susllagers.init.SusllagersModMobEffects;
import net.mcreator.susllagers.init.SusllagersModSounds;
import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("susllagers")
public class SusllagersMod {
	public static final Logger LOGGER = LogManager.getLogger(SusllagersMod.class);
	public static final String MODID = "susllagers";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against the exact string "1", so a peer that reports any
	 * other version string is not accepted on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public SusllagersMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SusllagersModSounds.REGISTRY.register(bus);
		SusllagersModItems.REGISTRY.register(bus);
		SusllagersModEntities.REGISTRY.register(bus);
		SusllagersModMobEffects.REGISTRY.register(bus);
		// Message id 0 pairs the encoder buffer, the decoding constructor that takes a
		// FriendlyByteBuf, and handler, which applies the message on the receiving side.
		PACKET_HANDLER.registerMessage(0, SusllagersModVariables.SavedDataSyncMessage.class, SusllagersModVariables.SavedDataSyncMessage::buffer, SusllagersModVariables.SavedDataSyncMessage::new,
				SusllagersModVariables.SavedDataSyncMessage::handler);
	}
}
