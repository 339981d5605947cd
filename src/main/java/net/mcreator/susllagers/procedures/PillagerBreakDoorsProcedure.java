/*
 * On every living tick, fired through Forge's event bus, lowers each entity's breakdoors score by
 * one while it is above 0, and execute(Entity) runs the same step without an event. Zero and
 * negative scores are left alone, so the countdown stops by itself. PillagerBreakDoorsAIProcedure
 * reads the same score and stays true for as many ticks as the starting value.
 */
package net.mcreator.susllagers.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PillagerBreakDoorsProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The anonymous reader returns 0 when the objective does not exist, so entities without it
		// are skipped.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("breakdoors", entity) > 0) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("breakdoors");
				if (_so == null)
					_so = _sc.m_83436_("breakdoors", ObjectiveCriteria.f_83588_, Component.m_237113_("breakdoors"), ObjectiveCriteria.RenderType.INTEGER);
				// The score is read again right before the write. Starting at 3, it becomes 2, 1
				// and then 0 over three ticks, after which the >0 check blocks any further change.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("breakdoors", entity) - 1);
			}
		}
	}
}
