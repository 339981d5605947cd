/*
 * Writes the hurt entity's revealtimer score on its level's scoreboard. The objective is created
 * on first use, with the same criteria and integer display that Sandbox.setScore uses.
 */
package net.mcreator.susllagers.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class SusProxyEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Damage with no source entity leaves the score untouched.
		if (entity == null || sourceentity == null)
			return;
		// An attacker starts the 600-tick reveal that PillagerRevealTimerProcedure counts down.
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("revealtimer");
			if (_so == null)
				_so = _sc.m_83436_("revealtimer", ObjectiveCriteria.f_83588_, Component.m_237113_("revealtimer"), ObjectiveCriteria.RenderType.INTEGER);
			// The score is keyed by the entity's m_6302_ and is set, not added to, so a second hit
			// restarts the count at 600.
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(600);
		}
	}
}
