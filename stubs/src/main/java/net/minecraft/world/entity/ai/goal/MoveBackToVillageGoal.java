// Stand-in for Minecraft's MoveBackToVillageGoal: never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MoveBackToVillageGoal extends Goal {
	public MoveBackToVillageGoal(Mob mob, double speed, boolean checkNoActionTime) {
	}
}
