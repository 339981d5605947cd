// Stand-in for Minecraft's Level: entities in a list, blocks in a map (absent = air), game time, scores and rules.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Scoreboard scoreboard;
	private final GameRules gameRules;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private long gameTime;
	public Difficulty difficulty = Difficulty.NORMAL;

	public Level(boolean clientSide, Scoreboard scoreboard, GameRules gameRules) {
		this.clientSide = clientSide;
		this.scoreboard = scoreboard;
		this.gameRules = gameRules;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public MinecraftServer m_7654_() {
		// Always null here, where a server-side Minecraft level returns its server.
		return null;
	}

	public long m_46467_() {
		return gameTime;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Applies no update flags or neighbour updates, unlike Minecraft's setBlock.
	 */
	public void setBlock(BlockPos pos, BlockState state) {
		if (state.getBlock() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return !blocks.containsKey(pos);
	}

	/** The nearest block of this kind within the given horizontal and vertical ranges of a point. */
	public BlockPos findBlock(Block block, double x, double y, double z, int horizontal, int vertical) {
		BlockPos at = BlockPos.m_274561_(x, y, z);
		return blocks.entrySet().stream().filter(e -> e.getValue().getBlock() == block).map(Map.Entry::getKey)
				.filter(p -> Math.abs(p.x() - at.x()) <= horizontal && Math.abs(p.z() - at.z()) <= horizontal && Math.abs(p.y() - at.y()) <= vertical)
				.min(Comparator.comparingDouble(p -> p.distSqr(x, y, z))).orElse(null);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		// Matches on the entity's position alone; Minecraft tests whether the entity's bounding
		// box meets the box.
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()))
				.map(type::cast).filter(filter).toList();
	}

	/** The nearest live entity of a class, other than the one asking, within the range. */
	public <T extends Entity> T nearest(Class<T> type, Entity from, double range) {
		return entities.stream().filter(e -> type.isInstance(e) && e != from && e.isAlive() && !(e instanceof LivingEntity l && l.m_21224_()))
				.filter(e -> e.distanceToSqr(from) <= range * range).map(type::cast)
				.min(Comparator.comparingDouble(e -> e.distanceToSqr(from))).orElse(null);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		for (ServerPlayer player : players()) {
			if (player != entity)
				entity.m_6457_(player);
		}
		if (entity instanceof ServerPlayer player) {
			for (Entity other : entities)
				if (other != entity)
					other.m_6457_(player);
		}
		// Always true here; Minecraft can refuse an entity and return false.
		return true;
	}

	/**
	 * Plays nothing, where Minecraft sends the sound to nearby players.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	/**
	 * Plays nothing, unlike Minecraft's local sound playback.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** Ticks every entity, drops the removed ones, then advances the game time. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.isRemoved())
				entity.tick();
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved()) {
				entities.remove(entity);
				for (ServerPlayer player : players())
					entity.m_6452_(player);
			}
		}
		gameTime++;
	}
}
