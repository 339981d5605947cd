/*
 * On each call where m_6144_ returns true for a living entity, gives it effect f_19609_ for 20
 * ticks at amplifier 0.
 */
package net.mcreator.susllagers.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MorningStarItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			// The effect is added only when m_5776_ on the entity's level returns false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		}
	}
}
