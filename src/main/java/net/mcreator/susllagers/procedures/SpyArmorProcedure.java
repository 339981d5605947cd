/*
 * Ties the base value of the f_22284_ attribute on each PillagerSpyEntity to its reveal score,
 * setting 20 when reveal is exactly 1 and 0 otherwise.
 */
package net.mcreator.susllagers.procedures;

import javax.annotation.Nullable;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs for every living entity each tick and sets the armour of pillager spies alone.
 */
@Mod.EventBusSubscriber
public class SpyArmorProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// The instanceof test also rejects a null entity, so no separate null check is needed.
		if (!(entity instanceof PillagerSpyEntity))
			return;
		// A missing reveal objective reads as 0 and gives 0. Because the value is written every
		// tick, any other change to this base value is replaced on the next tick.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("reveal", entity) == 1) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(20);
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
		}
	}
}
