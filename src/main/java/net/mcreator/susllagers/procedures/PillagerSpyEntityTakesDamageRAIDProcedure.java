package net.mcreator.susllagers.procedures;

/**
 * Does nothing, since execute takes no arguments and has an empty body.
 */
public class PillagerSpyEntityTakesDamageRAIDProcedure {
	public static void execute() {
	}
}
