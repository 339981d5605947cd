// Stand-in for Minecraft's MeleeAttackGoal: walks straight at the target and hits it once in reach, every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
	protected final Mob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	/**
	 * The last flag is ignored here.
	 */
	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.isAlive() && !target.m_21224_();
	}

	@Override
	public void start() {
		mob.setAggressive(true);
		ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		mob.setAggressive(false);
		mob.m_21573_().stop();
	}

	@Override
	public void tick() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		mob.m_21573_().moveTo(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (ticksUntilNextAttack == 0 && mob.distanceToSqr(target) <= m_6639_(target)) {
			ticksUntilNextAttack = 20;
			mob.swing();
			// Deals the attack-damage value directly, where Minecraft calls the mob's
			// doHurtTarget, which adds enchantment damage and knockback.
			target.m_6469_(new DamageSource(mob), (float) mob.m_21051_(Attributes.f_22281_).getValue());
		}
	}

	protected double m_6639_(LivingEntity target) {
		double reach = mob.getDimensions().width() * 2;
		return reach * reach + target.getDimensions().width();
	}
}
