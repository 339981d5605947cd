// Stand-in for Minecraft's PathNavigation: walks in a straight line, with no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public NodeEvaluator m_26575_() {
		return nodeEvaluator;
	}

	/**
	 * Returns nothing here, unlike Minecraft, where it reports whether a path was found.
	 */
	public void moveTo(double x, double y, double z, double speedModifier) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
	}

	public void stop() {
		target = null;
	}

	/** Sets the mob's delta movement for this tick towards the target, at its movement speed times the modifier. */
	public void tick() {
		if (target == null)
			return;
		double dx = target.f_82479_ - mob.m_20185_(), dy = target.f_82480_ - mob.m_20186_(), dz = target.f_82481_ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = speedModifier * mob.m_21051_(Attributes.f_22279_).getValue();
		if (distance <= step) {
			mob.m_20256_(new Vec3(dx, dy, dz));
			target = null;
		} else {
			mob.m_20256_(new Vec3(dx / distance * step, dy / distance * step, dz / distance * step));
		}
	}
}
