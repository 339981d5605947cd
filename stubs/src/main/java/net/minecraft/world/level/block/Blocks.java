// Stand-in for Minecraft's Blocks: the blocks the mod names, and stone for the ground.
package net.minecraft.world.level.block;

/**
 * The blocks are not registered here; Minecraft registers each under an id.
 */
public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block STONE = new Block();
	public static final Block f_50091_ = new Block();
	public static final Block f_50094_ = new Block();
	public static final Block f_50617_ = new Block();
	public static final Block f_50618_ = new Block();
	public static final Block f_50619_ = new Block();
	public static final Block f_50620_ = new Block();
	public static final Block f_50621_ = new Block();
	public static final Block f_50622_ = new Block();
	public static final Block f_50623_ = new Block();
	public static final Block f_50624_ = new Block();
	public static final Block f_50625_ = new Block();
	public static final Block f_50679_ = new Block();
	public static final Block f_50680_ = new Block();
	public static final Block f_50715_ = new Block();
}
