/*
 * Registers the webbed and frozen status effects under the susllagers namespace. Each effect
 * object is built by its supplier only when the registry fires, and other code reaches it through
 * these RegistryObject fields.
 */
package net.mcreator.susllagers.init;

import net.mcreator.susllagers.potion.FrozenMobEffect;
import net.mcreator.susllagers.potion.WebbedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SusllagersModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "susllagers");
	public static final RegistryObject<MobEffect> WEBBED = REGISTRY.register("webbed", () -> new WebbedMobEffect());
	public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
}
