// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest live entity of its class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private T target;

	/**
	 * mustSee and mustReach are ignored; Minecraft checks sight.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob);
		this.targetType = targetType;
	}

	@Override
	public boolean m_8036_() {
		target = mob.m_9236_().nearest(targetType, mob, getFollowDistance());
		return target != null;
	}

	@Override
	public void start() {
		mob.setTarget(target);
	}
}
