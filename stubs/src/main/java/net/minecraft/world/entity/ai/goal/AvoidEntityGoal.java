// Stand-in for Minecraft's AvoidEntityGoal: walks straight away from the nearest entity of its class within its distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final Mob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeedModifier;
	private T toAvoid;

	/**
	 * The sprint speed is ignored here; Minecraft switches to it within seven blocks of the
	 * avoided entity.
	 */
	public AvoidEntityGoal(Mob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		toAvoid = mob.m_9236_().nearest(avoidClass, mob, maxDist);
		return toAvoid != null;
	}

	@Override
	public void stop() {
		mob.m_21573_().stop();
	}

	@Override
	public void tick() {
		double dx = mob.m_20185_() - toAvoid.m_20185_(), dz = mob.m_20189_() - toAvoid.m_20189_();
		double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
		mob.m_21573_().moveTo(mob.m_20185_() + dx / length * 4, mob.m_20186_(), mob.m_20189_() + dz / length * 4, walkSpeedModifier);
	}
}
