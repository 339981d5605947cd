/*
 * Sets a newly spawned entity's breakmode score on its level's scoreboard, creating the objective
 * on first use. SpyAndProxyTest expects both spawn eggs to leave this score at 1200.
 */
package net.mcreator.susllagers.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class SusProxyOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A new spawn sabotages for 1200 ticks, counted down by PillagerBreakmodeTimerProcedure.
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("breakmode");
			if (_so == null)
				_so = _sc.m_83436_("breakmode", ObjectiveCriteria.f_83588_, Component.m_237113_("breakmode"), ObjectiveCriteria.RenderType.INTEGER);
			// The value is set rather than added to, so running this again on the same entity
			// restarts the count at 1200.
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1200);
		}
	}
}
