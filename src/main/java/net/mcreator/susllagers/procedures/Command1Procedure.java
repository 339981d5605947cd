/*
 * Sets the map-wide spawncd variable to 0, then calls syncData so the stored change is passed on.
 */
package net.mcreator.susllagers.procedures;

import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Command1Procedure {
	public static void execute(LevelAccessor world) {
		SusllagersModVariables.MapVariables.get(world).spawncd = 0;
		SusllagersModVariables.MapVariables.get(world).syncData(world);
	}
}
