// Stand-in for Minecraft's NodeEvaluator: only whether paths may pass doors.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	private boolean canPassDoors;

	public void m_77355_(boolean canPassDoors) {
		this.canPassDoors = canPassDoors;
	}

	public boolean canPassDoors() {
		return canPassDoors;
	}
}
