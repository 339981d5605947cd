package net.mcreator.susllagers.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SusllagersModGameRules {
	/**
	 * Boolean game rule in the chat category, off by default; the key is created when the class
	 * loads.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> PRINTTIMER = GameRules.m_46189_("printtimer", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(false));

	// Start of user code block custom gamerules
	// End of user code block custom gamerules
}
