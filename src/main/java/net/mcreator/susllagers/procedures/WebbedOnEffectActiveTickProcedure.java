package net.mcreator.susllagers.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Procedure run each tick while the webbed effect is active on an entity.
 */
public class WebbedOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		// Entity can be null when called from the effect tick; then nothing happens.
		if (entity == null)
			return;
		// Slow the entity's movement as if it were stuck in a block
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
	}
}
