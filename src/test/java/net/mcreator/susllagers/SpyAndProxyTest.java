/*
 * Drives the spy and the proxy through server-side behaviour, mostly by writing scoreboard scores
 * and ticking. It covers spawning, the 600-tick reveal after a player's hit, targeting while
 * hidden or revealed, cooldowns, teleports and combat abilities, the boss bar and death drop,
 * block breaking under breakmode and breakdoors, and the web score with the WEBBED and FROZEN
 * effects. Scores go through Sandbox.score and setScore under the objective names the procedures
 * use.
 */
package net.mcreator.susllagers;

import static net.mcreator.susllagers.Sandbox.score;
import static net.mcreator.susllagers.Sandbox.setScore;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.entity.SusProxyEntity;
import net.mcreator.susllagers.init.SusllagersModItems;
import net.mcreator.susllagers.init.SusllagersModMobEffects;
import net.mcreator.susllagers.network.SusllagersModVariables;
import net.mcreator.susllagers.procedures.SpyAbilitiesDuringCombatProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class SpyAndProxyTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own booted server.
	 */
	private final Sandbox s = new Sandbox();

	private PillagerSpyEntity spy() {
		return s.spawn(SusllagersModItems.PILLAGER_SPY_SPAWN_EGG, 0, 64, 0);
	}

	private SusProxyEntity proxy() {
		return s.spawn(SusllagersModItems.SUS_PROXY_SPAWN_EGG, 0, 64, 0);
	}

	private void assertHidden(PillagerSpyEntity spy) {
		assertNotNull(spy.getEffect(MobEffects.f_19609_));
		assertEquals(0, score(spy, "reveal"));
		assertEquals(0, spy.m_21051_(Attributes.f_22284_).getValue());
	}

	@Test
	void spawnEggsSpawnTheirEntityWhereUsedAndRunItsSpawnProcedure() {
		PillagerSpyEntity spy = s.spawn(SusllagersModItems.PILLAGER_SPY_SPAWN_EGG, 3, 64, -2);
		SusProxyEntity proxy = s.spawn(SusllagersModItems.SUS_PROXY_SPAWN_EGG, -5, 70, 7);
		assertEquals(List.of(spy, proxy), s.level.getEntities());
		// The test expects each mob at the centre of its block on x and z: 3 becomes 3.5 and -2
		// becomes -1.5, while y is kept.
		assertEquals(List.of(3.5, 64.0, -1.5), List.of(spy.m_20185_(), spy.m_20186_(), spy.m_20189_()));
		assertEquals(List.of(-4.5, 70.0, 7.5), List.of(proxy.m_20185_(), proxy.m_20186_(), proxy.m_20189_()));
		assertEquals(1200, score(spy, "breakmode"));
		assertEquals(1200, score(proxy, "breakmode"));
	}

	@Test
	void aSpyIsRevealedFor600TicksWhenAPlayerHitsItThenHidesAgain() {
		ServerPlayer player = s.player(0, 64, 60);
		PillagerSpyEntity spy = spy();
		s.tick(1);
		assertHidden(spy);
		spy.m_6469_(new DamageSource(player), 1);
		// The hit sets revealtimer at once, before any tick runs.
		assertEquals(600, score(spy, "revealtimer"));
		s.tick(1);
		assertEquals(1, score(spy, "reveal"));
		assertNull(spy.getEffect(MobEffects.f_19609_));
		assertEquals(20, spy.m_21051_(Attributes.f_22284_).getValue());
		// Together with the tick above, this makes 599 ticks revealed; the 600th tick below hides
		// the spy again and leaves revealtimer at -1.
		s.tick(598);
		assertEquals(1, score(spy, "reveal"));
		s.tick(1);
		assertHidden(spy);
		assertNotNull(spy.getEffect(MobEffects.f_19605_));
		assertEquals(-1, score(spy, "revealtimer"));
	}

	@Test
	void aSpyHurtWithNoAttackerStaysHidden() {
		PillagerSpyEntity spy = spy();
		spy.m_6469_(new DamageSource(null), 1);
		s.tick(1);
		assertHidden(spy);
		assertEquals(-1, score(spy, "revealtimer"));
	}

	@Test
	void aVillagerKeepsItsOwnArmourWhileSpiesTick() {
		Villager villager = s.villager(0, 64, 30);
		// The villager's f_22284_ base is set to 2 so that any change made by the spy's per-tick
		// code would show.
		villager.m_21051_(Attributes.f_22284_).m_22100_(2);
		spy();
		s.tick(1);
		assertEquals(2, villager.m_21051_(Attributes.f_22284_).getValue());
	}

	@Test
	void aHiddenSpyIgnoresAPlayerAndARevealedOneHuntsIt() {
		ServerPlayer player = s.player(8, 64, 0);
		PillagerSpyEntity spy = spy();
		s.tick(20);
		assertNull(spy.m_5448_());
		assertEquals(20, player.m_21223_());
		// A huge abilityused keeps the cooldown from running out during the test, and revealtimer
		// 600 reveals the spy on the next tick, when it takes the player as its target.
		setScore(spy, "abilityused", 1_000_000);
		setScore(spy, "revealtimer", 600);
		s.tick(1);
		assertSame(player, spy.m_5448_());
		s.tick(40);
		assertTrue(player.m_21223_() < 20);
	}

	@Test
	void aRaidingHiddenSpyTargetsAVillagerAndKeepsAwayFromPlayers() {
		ServerPlayer player = s.player(3, 64, 0);
		Villager villager = s.villager(0, 64, 30);
		PillagerSpyEntity spy = spy();
		// With raiding 1, the test expects the hidden spy to target the villager 30 blocks away
		// and to move away from the player 3 blocks away without harming it.
		setScore(spy, "raiding", 1);
		double before = spy.distanceToSqr(player);
		s.tick(10);
		assertEquals(0, score(spy, "reveal"));
		assertSame(villager, spy.m_5448_());
		assertTrue(spy.distanceToSqr(player) > before);
		assertEquals(20, player.m_21223_());
	}

	@Test
	void theAbilityCooldownCountsDownToZeroAndStops() {
		PillagerSpyEntity spy = spy();
		setScore(spy, "abilityused", 3);
		// abilityused drops by one per tick: 3 becomes 1 after two ticks, then reaches 0 and stays
		// there.
		s.tick(2);
		assertEquals(1, score(spy, "abilityused"));
		s.tick(3);
		assertEquals(0, score(spy, "abilityused"));
	}

	private PillagerSpyEntity revealedSpyTargeting(Mob target) {
		PillagerSpyEntity spy = spy();
		spy.m_21557_(true);
		// A huge revealtimer keeps the spy revealed for the whole test.
		setScore(spy, "revealtimer", 1_000_000);
		spy.setTarget(target);
		return spy;
	}

	@Test
	void onSecondtimer5ARevealedSpyTeleportsNearItsTargetAndShootsASpectralArrow() {
		Villager target = s.villager(30, 70, 0);
		PillagerSpyEntity spy = revealedSpyTargeting(target);
		setScore(spy, "teleports", 2);
		// A large abilityused keeps the other abilities from firing, and secondtimer is set to 5
		// just before the tick that should teleport.
		setScore(spy, "abilityused", 1000);
		SusllagersModVariables.MapVariables.get(s.level).secondtimer = 5;
		s.tick(1);
		assertEquals(1, score(spy, "teleports"));
		// The spy ends at the target's y of 70 and within 10 blocks of it on x and z.
		assertEquals(70, spy.m_20186_());
		assertTrue(Math.abs(spy.m_20185_() - 30) <= 10 && Math.abs(spy.m_20189_()) <= 10);
		SpectralArrow arrow = (SpectralArrow) s.level.getEntities().stream().filter(e -> e instanceof SpectralArrow).findFirst().orElseThrow();
		assertEquals(5, arrow.getBaseDamage());
		// The arrow deals 5 and moves at speed 1, the length of its motion vector.
		assertEquals(1, arrow.getDeltaMovement().m_82554_(Vec3.f_82478_), 1e-6);
		s.tick(1);
		// A second tick, with secondtimer past 5, uses no further teleport.
		assertEquals(1, score(spy, "teleports"));
	}

	@Test
	void aRevealedSpyWebsOrFreezesItsTargetAndFiresACombatAbility() {
		Villager target = s.villager(5, 64, 0);
		PillagerSpyEntity spy = revealedSpyTargeting(target);
		boolean effect = false, ability = false;
		// The roll is random, so the loop runs for up to 6000 ticks until both an effect on the
		// target and some ability have been seen.
		for (int tick = 0; tick < 6000 && !(effect && ability); tick++) {
			Vec3 spyAt = new Vec3(spy.m_20185_(), spy.m_20186_(), spy.m_20189_()), targetAt = new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_());
			s.tick(1);
			effect |= target.getEffect(SusllagersModMobEffects.WEBBED.get()) != null || target.getEffect(SusllagersModMobEffects.FROZEN.get()) != null;
			// An ability counts as used when the cooldown is set or when either mob moved during
			// the tick.
			ability |= score(spy, "abilityused") > 0 || spyAt.m_82554_(new Vec3(spy.m_20185_(), spy.m_20186_(), spy.m_20189_())) > 0
					|| targetAt.m_82554_(new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_())) > 0;
		}
		assertTrue(effect, "webbed or frozen");
		assertTrue(ability, "a combat ability");
	}

	@Test
	void abilityThreeMovesAPlayerTargetOnceToTheCheckedSpotWithinTenBlocks() {
		ServerPlayer player = s.player(0, 64, 0);
		PillagerSpyEntity spy = spy();
		setScore(spy, "reveal", 1);
		spy.setTarget(player);
		// The procedure is called directly, with no ticks, and abilityused is reset on each pass
		// so the cooldown never blocks. Only passes that moved the player count toward the 20
		// moves.
		for (int moves = 0; moves < 20;) {
			setScore(spy, "abilityused", 0);
			double x = player.m_20185_(), z = player.m_20189_();
			SpyAbilitiesDuringCombatProcedure.execute(s.level, spy.m_20185_(), spy.m_20186_(), spy.m_20189_(), spy);
			if (player.m_20185_() != x || player.m_20189_() != z) {
				moves++;
				assertTrue(Math.abs(player.m_20185_() - x) <= 10 && Math.abs(player.m_20189_() - z) <= 10);
			}
		}
	}

	@Test
	void theBossBarFollowsHealthAndTheDeadSpyDropsAMorningStarAndGoesOnDeathTick120() throws Exception {
		ServerPlayer player = s.player(0, 64, 90);
		PillagerSpyEntity spy = spy();
		// bossInfo is private, so the test reads it by reflection.
		var field = PillagerSpyEntity.class.getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossEvent boss = (ServerBossEvent) field.get(spy);
		assertEquals(Set.of(player), boss.getPlayers());
		spy.m_6469_(new DamageSource(player), 250);
		s.tick(1);
		// 250 damage out of the spy's 500 health leaves progress at 0.5.
		assertEquals(0.5f, boss.getProgress());
		spy.m_6469_(new DamageSource(player), 250);
		// The killing hit drops exactly one item, the morning star, before any tick runs.
		List<ItemEntity> drops = s.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
		assertEquals(1, drops.size());
		assertSame(SusllagersModItems.MORNING_STAR.get(), drops.get(0).getItem().getItem());
		s.tick(119);
		assertTrue(s.level.getEntities().contains(spy));
		// The body stays for 119 ticks after death and is gone on the 120th, when the boss bar
		// also drops its players.
		s.tick(1);
		assertFalse(s.level.getEntities().contains(spy));
		assertEquals(Set.of(), boss.getPlayers());
	}

	private boolean breaks(Mob mob, Block block) {
		// The tested block sits at x 4 and a stone at x -3; the stone must survive the 40 ticks,
		// so only the tested block may break.
		BlockPos target = new BlockPos(4, 64, 0), other = new BlockPos(-3, 64, 0);
		s.level.setBlock(target, block.m_49966_());
		s.level.setBlock(other, Blocks.STONE.m_49966_());
		s.tick(40);
		assertFalse(s.level.m_46859_(other));
		return s.level.m_46859_(target);
	}

	@Test
	void aProxyBreaksWorkstationsOnlyInBreakmode() {
		SusProxyEntity proxy = proxy();
		assertTrue(breaks(proxy, Blocks.f_50715_));
		setScore(proxy, "breakmode", 0);
		// With breakmode at 0, the same block survives.
		assertFalse(breaks(proxy, Blocks.f_50715_));
	}

	@Test
	void aProxyBreaksBellsOnlyWhileBreakdoorsIsAboveZero() {
		SusProxyEntity proxy = proxy();
		setScore(proxy, "breakmode", 0);
		assertFalse(breaks(proxy, Blocks.f_50680_));
		// breakdoors at 100 lets the proxy break the tested block even outside breakmode.
		setScore(proxy, "breakdoors", 100);
		assertTrue(breaks(proxy, Blocks.f_50680_));
	}

	@Test
	void aSpyInBreakmodeBreaksALectern() {
		assertTrue(breaks(spy(), Blocks.f_50624_));
	}

	@Test
	void breakmodeAndBreakdoorsCountDownToZeroAndStop() {
		SusProxyEntity proxy = proxy();
		setScore(proxy, "breakmode", 3);
		setScore(proxy, "breakdoors", 2);
		// Scores of 3 and 2 both reach 0 within 5 ticks and do not go below it.
		s.tick(5);
		assertEquals(0, score(proxy, "breakmode"));
		assertEquals(0, score(proxy, "breakdoors"));
	}

	/**
	 * Each villager starts at the origin with a chosen web score, an optional effect and a push of
	 * (1, 1, 0).
	 */
	private Villager pushed(int web, MobEffectInstance effect) {
		Villager villager = s.villager(0, 0, 0);
		setScore(villager, "web", web);
		if (effect != null)
			villager.m_7292_(effect);
		villager.m_20256_(new Vec3(1, 1, 0));
		return villager;
	}

	@Test
	void webAndTheWebbedEffectSlowAPushToAQuarterAcross() {
		Villager free = pushed(0, null), webbed = pushed(20, null);
		Villager effect = pushed(0, new MobEffectInstance(SusllagersModMobEffects.WEBBED.get(), 60, 0, false, false));
		s.tick(1);
		assertEquals(List.of(1.0, 1.0), List.of(free.m_20185_(), free.m_20186_()));
		// Either a web score or the WEBBED effect cuts x to a quarter, 0.25, and y to 0.05,
		// compared with 1.0 and 1.0 for a free villager.
		assertEquals(List.of(0.25, 0.05), List.of(webbed.m_20185_(), webbed.m_20186_()));
		assertEquals(List.of(0.25, 0.05), List.of(effect.m_20185_(), effect.m_20186_()));
		// web counts down by one per tick: 20 gives 19 after one tick and 0 after 20 more, where
		// it stops.
		assertEquals(19, score(webbed, "web"));
		s.tick(20);
		assertEquals(0, score(webbed, "web"));
	}

	@Test
	void frozenHoldsFrozenTicksAt500AndClearsThemWhenItEnds() {
		Villager villager = pushed(0, new MobEffectInstance(SusllagersModMobEffects.FROZEN.get(), 3, 0, false, false));
		s.tick(2);
		// While FROZEN lasts, frozen ticks are held at 500; once its 3 ticks end, the effect is
		// gone and frozen ticks reset to 0.
		assertEquals(500, villager.getTicksFrozen());
		s.tick(1);
		assertNull(villager.getEffect(SusllagersModMobEffects.FROZEN.get()));
		assertEquals(0, villager.getTicksFrozen());
	}
}
