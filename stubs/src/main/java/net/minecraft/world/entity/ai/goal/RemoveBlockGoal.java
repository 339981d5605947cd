// Stand-in for Minecraft's RemoveBlockGoal: finds its block within 8 blocks across and its vertical range, walks there and breaks it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class RemoveBlockGoal extends Goal {
	private final Block blockToRemove;
	private final Mob mob;
	private final double speedModifier;
	private final int verticalSearchRange;
	private BlockPos blockPos;

	public RemoveBlockGoal(Block blockToRemove, Mob mob, double speedModifier, int verticalSearchRange) {
		this.blockToRemove = blockToRemove;
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.verticalSearchRange = verticalSearchRange;
		setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		// Searches 8 blocks across, not Minecraft's 24, and skips its mob-griefing check.
		blockPos = mob.m_9236_().findBlock(blockToRemove, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 8, verticalSearchRange);
		return blockPos != null;
	}

	@Override
	public boolean m_8045_() {
		return blockPos != null && mob.m_9236_().getBlockState(blockPos).getBlock() == blockToRemove;
	}

	@Override
	public void stop() {
		mob.m_21573_().stop();
	}

	@Override
	public void tick() {
		if (blockPos.distSqr(mob.m_20185_(), mob.m_20186_(), mob.m_20189_()) <= 2.25) {
			// Breaks the block on arrival, where Minecraft waits at it first.
			mob.m_9236_().setBlock(blockPos, Blocks.f_50016_.m_49966_());
			mob.m_21573_().stop();
		} else {
			mob.m_21573_().moveTo(blockPos.x() + 0.5, blockPos.y(), blockPos.z() + 0.5, speedModifier);
		}
	}
}
