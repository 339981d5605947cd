/*
 * On every living tick, runs a countdown for pillager spies alone, using the revealtimer score
 * alongside a reveal flag score. While the timer is above 0, it drops by one each tick, reveal is
 * held at 1 and effect f_19609_ is removed. When the timer reads 0, the code adds two effects,
 * sets reveal to 0 and parks the timer at -1. PillagerRevealedProcedure,
 * PillagerRevealTimerAIProcedure and SpyArmorProcedure read these scores.
 */
package net.mcreator.susllagers.procedures;

import javax.annotation.Nullable;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PillagerRevealTimerProcedure {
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
		// Every other living entity passes through with no change.
		if ((entity instanceof PillagerSpyEntity)) {
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("revealtimer", entity) > 0) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("revealtimer");
					if (_so == null)
						_so = _sc.m_83436_("revealtimer", ObjectiveCriteria.f_83588_, Component.m_237113_("revealtimer"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("revealtimer", entity) - 1);
				}
				{
					// Reveal is set to 1 even on the tick that takes the timer to 0, and the end
					// step below sets it back to 0 in that same tick.
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("reveal");
					if (_so == null)
						_so = _sc.m_83436_("reveal", ObjectiveCriteria.f_83588_, Component.m_237113_("reveal"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19609_);
			}
			// The timer is read again after the decrement. Starting from 2, the first tick leaves
			// 1, and the second leaves 0 and runs the end step. A missing revealtimer objective
			// also reads as 0, so a spy without one goes through the end step, which creates both
			// objectives.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("revealtimer", entity) == 0) {
				// Both effects are added only when m_5776_ on the level returns false, while the
				// scores below are written either way: f_19605_ lasts 1200 ticks at amplifier 2,
				// and f_19609_ lasts 9999999 ticks at amplifier 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 9999999, 1, false, false));
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("reveal");
					if (_so == null)
						_so = _sc.m_83436_("reveal", ObjectiveCriteria.f_83588_, Component.m_237113_("reveal"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
				{
					// A value of -1 fails both the >0 check and the ==0 check, so the end step
					// does not run again on every tick.
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("revealtimer");
					if (_so == null)
						_so = _sc.m_83436_("revealtimer", ObjectiveCriteria.f_83588_, Component.m_237113_("revealtimer"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(-1);
				}
			}
		}
	}
}
