/*
 * Defines the harmful frozen effect, which hands its per-call work and its removal work to two
 * procedure classes.
 */
package net.mcreator.susllagers.potion;

import net.mcreator.susllagers.procedures.FrozenEffectExpiresProcedure;
import net.mcreator.susllagers.procedures.FrozenOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FrozenMobEffect extends MobEffect {
	public FrozenMobEffect() {
		super(MobEffectCategory.HARMFUL, -13369396);
	}

	@Override
	public String m_19481_() {
		return "effect.susllagers.frozen";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is forwarded, so the amplifier cannot change what the procedure does.
		FrozenOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent's handling of the attribute map runs before the procedure, so the procedure
		// sees the entity after that step.
		super.m_6386_(entity, attributeMap, amplifier);
		FrozenEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier, so neither value throttles the hook.
		return true;
	}
}
