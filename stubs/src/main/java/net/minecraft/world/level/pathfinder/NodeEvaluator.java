// Stand-in for Minecraft's NodeEvaluator: only whether paths may pass doors.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	/**
	 * Ignored here; Minecraft stores the flag.
	 */
	public void m_77355_(boolean canPassDoors) {
	}
}
