/*
 * Calls m_146917_ with 500 on the given entity and skips a null entity.
 */
package net.mcreator.susllagers.procedures;

import net.minecraft.world.entity.Entity;

public class FrozenOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_146917_(500);
	}
}
