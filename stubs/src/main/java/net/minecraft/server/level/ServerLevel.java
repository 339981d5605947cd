// Stand-in for Minecraft's ServerLevel: the overworld, with its day time and saved data.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	public long dayTime;

	public ServerLevel(MinecraftServer server) {
		super(false, server.getScoreboard(), server.getGameRules());
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public boolean isNight() {
		long time = dayTime % 24000;
		return time >= 13000 && time < 23000;
	}

	/** A village is where a bell stands within 32 blocks. */
	public boolean m_8802_(BlockPos pos) {
		// Minecraft decides this from village points of interest instead.
		return findBlock(Blocks.f_50680_, pos.x() + 0.5, pos.y(), pos.z() + 0.5, 32, 32) != null;
	}

	/**
	 * Counts all players, not only nearby ones as Minecraft does.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return players().size();
	}
}
