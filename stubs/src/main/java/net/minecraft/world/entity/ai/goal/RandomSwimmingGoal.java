// Stand-in for Minecraft's RandomSwimmingGoal: never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomSwimmingGoal extends Goal {
	public RandomSwimmingGoal(Mob mob, double speed, int interval) {
	}
}
