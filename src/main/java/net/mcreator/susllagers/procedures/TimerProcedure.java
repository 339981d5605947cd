/*
 * Moves the shared counters in SusllagersModVariables.MapVariables forward. The tick handler acts
 * only in the END phase and passes the server's m_129783_ level, while the public execute lets
 * other code run one step without an event. Each step edits the saved fields in place and ends
 * with syncData, so the data is marked and sent to clients on every step, not only when a second
 * passes.
 */
package net.mcreator.susllagers.procedures;

import javax.annotation.Nullable;

import net.mcreator.susllagers.init.SusllagersModGameRules;
import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs at the end of every server tick: secondtimer counts 0 to 19, and each wrap adds one second to timer.
 */
@Mod.EventBusSubscriber
public class TimerProcedure {
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.getServer().m_129783_());
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		SusllagersModVariables.MapVariables.get(world).secondtimer = SusllagersModVariables.MapVariables.get(world).secondtimer + 1;
		// The test uses >=, so a value already past 20, for example one loaded or set directly,
		// resets on the next step. Starting from 19, a step gives 20, resets it to 0 and adds one
		// to timer.
		if (SusllagersModVariables.MapVariables.get(world).secondtimer >= 20) {
			SusllagersModVariables.MapVariables.get(world).secondtimer = 0;
			// timer is a double, so the chat line below reads 1.0, 2.0 and so on.
			SusllagersModVariables.MapVariables.get(world).timer = SusllagersModVariables.MapVariables.get(world).timer + 1;
			// Sends the timer to chat while the printtimer game rule is on.
			if (world instanceof Level _lvl && _lvl.m_46469_().m_46207_(SusllagersModGameRules.PRINTTIMER) && !_lvl.m_5776_() && _lvl.m_7654_() != null)
				_lvl.m_7654_().m_6846_().m_240416_(Component.m_237113_(("" + SusllagersModVariables.MapVariables.get(world).timer)), false);
		}
		SusllagersModVariables.MapVariables.get(world).syncData(world);
	}
}
