/*
 * Defines the harmful webbed effect, whose per-call work goes to WebbedOnEffectActiveTickProcedure
 * with just the entity; unlike the frozen effect, it has no removal step.
 */
package net.mcreator.susllagers.potion;

import net.mcreator.susllagers.procedures.WebbedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WebbedMobEffect extends MobEffect {
	public WebbedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.susllagers.webbed";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WebbedOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so neither value throttles the hook.
		return true;
	}
}
