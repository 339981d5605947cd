/*
 * Test helper that boots the mod and makes a server. It then spawns mobs from eggs, adds players
 * and villagers, runs ticks, and reads or writes scoreboard scores keyed by an entity's m_6302_.
 */
package net.mcreator.susllagers;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.Loader;
import net.minecraftforge.registries.RegistryObject;

/** A booted mod and a fresh server, as the game would join them, for one test. */
class Sandbox {
	final MinecraftServer server;
	final ServerLevel level;

	Sandbox() {
		try {
			// The checked boot exception is rethrown unchecked so test classes can build a Sandbox
			// in a field initialiser.
			Loader.boot("net.mcreator.susllagers");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		server = new MinecraftServer();
		level = server.m_129783_();
	}

	@SuppressWarnings("unchecked")
	<T extends Mob> T spawn(RegistryObject<Item> egg, int x, int y, int z) {
		return (T) ((ForgeSpawnEggItem) egg.get()).spawn(level, new BlockPos(x, y, z));
	}

	ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_6034_(x, y, z);
		server.m_6846_().addPlayer(player);
		return player;
	}

	Villager villager(double x, double y, double z) {
		Villager villager = new Villager(EntityType.VILLAGER, level);
		villager.m_6034_(x, y, z);
		// Unlike spawn, this makes the villager directly and adds it to the level without using a
		// spawn egg.
		level.m_7967_(villager);
		return villager;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	static int score(Entity entity, String name) {
		Scoreboard board = entity.m_9236_().m_6188_();
		Objective objective = board.m_83477_(name);
		// Returns 0 when the objective does not exist yet.
		return objective == null ? 0 : board.m_83471_(entity.m_6302_(), objective).m_83400_();
	}

	static void setScore(Entity entity, String name, int value) {
		Scoreboard board = entity.m_9236_().m_6188_();
		Objective objective = board.m_83477_(name);
		// Creates the objective with the same criteria and render type the mod's procedures use,
		// so their later lookups by name find it.
		if (objective == null)
			objective = board.m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
		board.m_83471_(entity.m_6302_(), objective).m_83402_(value);
	}
}
