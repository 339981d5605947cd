/*
 * Allows a natural spawn at a point only when all of these hold: the world is a ServerLevel whose
 * m_8802_ check passes there, a Villager lies in a box built from the point with 100 on each axis,
 * no PillagerSpyEntity lies in a box of 1200, and spawncd is 0.
 */
package net.mcreator.susllagers.procedures;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PillagerSpyNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level0 && _level0.m_8802_(BlockPos.m_274561_(x, y, z))) {
			// The filter e -> true accepts every entity in the box, so only the box decides the
			// result.
			if (!world.m_6443_(Villager.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
				if (world.m_6443_(PillagerSpyEntity.class, AABB.m_165882_(new Vec3(x, y, z), 1200, 1200, 1200), e -> true).isEmpty()) {
					// Command1Procedure sets spawncd to 0, which lets this last check pass.
					if (SusllagersModVariables.MapVariables.get(world).spawncd == 0) {
						return true;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}
}
