/*
 * Command handler that stores the double argument named number in the map variable timer, then
 * calls syncData after the write.
 */
package net.mcreator.susllagers.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetTimerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The value is stored exactly as the argument parser returned it, with no rounding or
		// clamping here.
		SusllagersModVariables.MapVariables.get(world).timer = DoubleArgumentType.getDouble(arguments, "number");
		SusllagersModVariables.MapVariables.get(world).syncData(world);
	}
}
