/*
 * Registers four sound events under the susllagers namespace for other code to play through these
 * fields. Each event's id is the same ResourceLocation as its registry name, so
 * ancientguardianhurt registers and identifies as susllagers:ancientguardianhurt.
 */
package net.mcreator.susllagers.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SusllagersModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "susllagers");
	/**
	 * When adding or renaming an entry, keep the registry name and the ResourceLocation path
	 * equal; every current entry repeats the same string twice.
	 */
	public static final RegistryObject<SoundEvent> ANCIENTGUARDIANDEAD = REGISTRY.register("ancientguardiandead", () -> SoundEvent.m_262824_(new ResourceLocation("susllagers", "ancientguardiandead")));
	public static final RegistryObject<SoundEvent> ANCIENTGUARDIANLIVING = REGISTRY.register("ancientguardianliving", () -> SoundEvent.m_262824_(new ResourceLocation("susllagers", "ancientguardianliving")));
	public static final RegistryObject<SoundEvent> ANCIENTGUARDIANHURT = REGISTRY.register("ancientguardianhurt", () -> SoundEvent.m_262824_(new ResourceLocation("susllagers", "ancientguardianhurt")));
	public static final RegistryObject<SoundEvent> SPYBOSSMUSIC = REGISTRY.register("spybossmusic", () -> SoundEvent.m_262824_(new ResourceLocation("susllagers", "spybossmusic")));
	// Start of user code block custom sounds
	// End of user code block custom sounds
}
