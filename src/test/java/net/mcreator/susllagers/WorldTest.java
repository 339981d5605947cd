/*
 * Checks the mod's spawn rules, tick counters, timer chat output, client sync and save/reload, and
 * command procedures against a Sandbox world that JUnit rebuilds for every test method. Spawn
 * cases go through the spawns helper; the rest tick the sandbox or call procedures and then read
 * MapVariables for the level. Conditions are changed one at a time and put back, so a failing
 * message names the condition it tested.
 */
package net.mcreator.susllagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.init.SusllagersModEntities;
import net.mcreator.susllagers.init.SusllagersModGameRules;
import net.mcreator.susllagers.init.SusllagersModItems;
import net.mcreator.susllagers.network.SusllagersModVariables.MapVariables;
import net.mcreator.susllagers.procedures.Command1Procedure;
import net.mcreator.susllagers.procedures.SetTimerProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Scoreboard;

class WorldTest {
	private final Sandbox s = new Sandbox();

	/**
	 * Asks SpawnPlacements about a NATURAL spawn at block (x, y, z) of the sandbox level, with
	 * fresh randomness per call.
	 */
	private boolean spawns(EntityType<?> type, int x, int y, int z) {
		return SpawnPlacements.checkSpawnRules(type, s.level, MobSpawnType.NATURAL, new BlockPos(x, y, z), RandomSource.m_216327_());
	}

	@Test
	void theSpySpawnsBesideABellNearAVillagerWithNoSpyAroundAndNoCooldown() {
		EntityType<PillagerSpyEntity> type = SusllagersModEntities.PILLAGER_SPY.get();
		// f_50680_ is the block ServerLevel's village check looks for within 32 blocks, so x 0
		// counts as a village and x 40, 38 blocks from it, does not.
		s.level.setBlock(new BlockPos(2, 64, 0), Blocks.f_50680_.m_49966_());
		Villager villager = s.villager(20, 64, 0);
		assertTrue(spawns(type, 0, 64, 0));
		assertFalse(spawns(type, 40, 64, 0), "away from any bell");
		MapVariables.get(s.level).spawncd = 1;
		assertFalse(spawns(type, 0, 64, 0), "spawncd 1");
		MapVariables.get(s.level).spawncd = 0;
		PillagerSpyEntity other = s.spawn(SusllagersModItems.PILLAGER_SPY_SPAWN_EGG, 500, 64, 0);
		assertFalse(spawns(type, 0, 64, 0), "a spy 500 blocks away");
		other.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
		// At x 60 the villager is beyond the 50 blocks the message names; the other spy must be
		// gone first or it alone would fail this case.
		villager.m_6034_(60, 64, 0);
		assertFalse(spawns(type, 0, 64, 0), "no villager within 50 blocks");
	}

	@Test
	void theProxySpawnsAtNightOnSolidGroundUnlessPeaceful() {
		EntityType<?> type = SusllagersModEntities.SUS_PROXY.get();
		s.level.setBlock(new BlockPos(0, 63, 0), Blocks.STONE.m_49966_());
		// 18000 % 24000 lies in isNight's 13000 to 22999 window; 6000 below does not.
		s.level.dayTime = 18000;
		assertTrue(spawns(type, 0, 64, 0));
		assertFalse(spawns(type, 5, 64, 0), "over air");
		s.level.difficulty = Difficulty.PEACEFUL;
		assertFalse(spawns(type, 0, 64, 0), "peaceful");
		s.level.difficulty = Difficulty.NORMAL;
		s.level.dayTime = 6000;
		assertFalse(spawns(type, 0, 64, 0), "day");
	}

	@Test
	void secondtimerCountsEachSecondsTicksAndTimerTheSeconds() {
		List<Double> seen = new ArrayList<>();
		// Sampling after every tick catches 5.0 and 15.0 mid-second; 20 ticks make one second, so
		// the loop ends exactly as secondtimer wraps to 0.
		for (int tick = 0; tick < 20; tick++) {
			s.tick(1);
			seen.add(MapVariables.get(s.level).secondtimer);
		}
		assertTrue(seen.contains(5.0) && seen.contains(15.0));
		assertEquals(0, MapVariables.get(s.level).secondtimer);
		assertEquals(1, MapVariables.get(s.level).timer);
	}

	@Test
	void printtimerSendsTheTimerToChatOnceASecondWhileOn() {
		ServerPlayer player = s.player(0, 64, 0);
		s.tick(40);
		assertEquals(List.of(), player.messages);
		s.server.getGameRules().getRule(SusllagersModGameRules.PRINTTIMER).set(true);
		// The first 40 ticks took timer to 2, so the next two seconds print 3.0 and 4.0.
		s.tick(40);
		assertEquals(List.of("3.0", "4.0"), player.messages.stream().map(m -> m.getString()).toList());
	}

	@Test
	void syncedValuesReachTheClientAndSavedValuesComeBackAfterAReload() {
		MapVariables server = MapVariables.get(s.level);
		server.timer = 42;
		server.spawncd = 3;
		server.syncData(s.level);
		MapVariables client = MapVariables.get(new Level(true, new Scoreboard(), new GameRules()));
		assertEquals(List.of(42.0, 3.0), List.of(client.timer, client.spawncd));
		// assertNotSame shows the reload rebuilt MapVariables from saved data instead of keeping
		// the cached object.
		s.level.m_8895_().save();
		s.level.m_8895_().reload();
		MapVariables reloaded = MapVariables.get(s.level);
		assertNotSame(server, reloaded);
		assertEquals(List.of(42.0, 3.0), List.of(reloaded.timer, reloaded.spawncd));
	}

	@Test
	void theCommandProceduresSetTimerFromTheNumberArgumentAndClearSpawncd() {
		SetTimerProcedure.execute(s.level, new CommandContext<>(new CommandSourceStack(), Map.of("number", 7.5)));
		assertEquals(7.5, MapVariables.get(s.level).timer);
		MapVariables.get(s.level).spawncd = 5;
		Command1Procedure.execute(s.level);
		assertEquals(0, MapVariables.get(s.level).spawncd);
		// Without a 'number' entry, CommandContext.getArgument throws IllegalArgumentException,
		// which escapes the procedure.
		assertThrows(IllegalArgumentException.class, () -> SetTimerProcedure.execute(s.level, new CommandContext<>(new CommandSourceStack(), Map.of())));
	}
}
