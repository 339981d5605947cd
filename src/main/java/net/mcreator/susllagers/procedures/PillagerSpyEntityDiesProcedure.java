package net.mcreator.susllagers.procedures;

/**
 * Does nothing, since execute takes no arguments and has an empty body.
 */
public class PillagerSpyEntityDiesProcedure {
	public static void execute() {
	}
}
