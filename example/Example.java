// The start: boots the mod through the stand-in loader, builds a small village with a player, spawns a pillager spy
// and a sus proxy from their spawn eggs, ticks the server and prints what happened.
import net.mcreator.susllagers.init.SusllagersModGameRules;
import net.mcreator.susllagers.init.SusllagersModItems;
import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.Loader;

public class Example {
	public static void main(String[] args) throws Exception {
		// Booting comes before the server is made and before any registry object below is read,
		// such as the game rule key and the spawn eggs.
		Loader.boot("net.mcreator.susllagers");
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		// With printtimer on, each time TimerProcedure wraps secondtimer it broadcasts timer to
		// the player list, which is where Steve's chat printed at the end comes from.
		server.getGameRules().getRule(SusllagersModGameRules.PRINTTIMER).set(true);
		BlockPos bell = new BlockPos(0, 64, 0), composter = new BlockPos(5, 64, -2), lectern = new BlockPos(-6, 64, -2);
		level.setBlock(bell, Blocks.f_50680_.m_49966_());
		level.setBlock(composter, Blocks.f_50715_.m_49966_());
		level.setBlock(lectern, Blocks.f_50624_.m_49966_());
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_6034_(0, 64, 10);
		// The player is added to the server's player list so that broadcast chat reaches it.
		server.m_6846_().addPlayer(player);

		// Each egg spawns its mob at the given block, and SpyAndProxyTest expects both mobs to
		// start with breakmode 1200, which the next line prints.
		Mob spy = ((ForgeSpawnEggItem) SusllagersModItems.PILLAGER_SPY_SPAWN_EGG.get()).spawn(level, new BlockPos(-2, 64, -2));
		Mob proxy = ((ForgeSpawnEggItem) SusllagersModItems.SUS_PROXY_SPAWN_EGG.get()).spawn(level, new BlockPos(2, 64, -2));
		System.out.println("Spawned " + spy.m_5446_() + " and " + proxy.m_5446_() + " from their spawn eggs, breakmode " + score(spy, "breakmode") + " and " + score(proxy, "breakmode"));
		for (int tick = 1; tick <= 120; tick++) {
			if (tick == 40) {
				// The hit lands before this tick's server step, and because the damage source
				// carries Steve as attacker, revealtimer becomes 600 at once, so the reveal shows
				// in the tick 41 report.
				spy.m_6469_(new DamageSource(player), 10);
				System.out.println("Tick 40: Steve hits the spy, revealtimer " + score(spy, "revealtimer"));
			}
			server.tick();
			// Ticks 1 and 39 show the spy before the hit, tick 41 just after it, and tick 120 the
			// end state.
			if (tick == 1 || tick == 39 || tick == 41 || tick == 120)
				report(tick, level, spy, proxy, player, composter, lectern);
		}
		System.out.println("Chat received by Steve: " + player.messages);
		// If TimerProcedure runs once per tick, 120 ticks wrap secondtimer six times, which leaves
		// timer at 6 and secondtimer at 0.
		System.out.println("Map variables: timer " + SusllagersModVariables.MapVariables.get(level).timer + ", secondtimer " + SusllagersModVariables.MapVariables.get(level).secondtimer);
	}

	private static void report(int tick, ServerLevel level, Mob spy, Mob proxy, ServerPlayer player, BlockPos composter, BlockPos lectern) {
		System.out.printf("Tick %d: spy reveal %d, invisible %b, armor %.0f, health %.0f, target %s, at (%.1f, %.1f)%n", tick, score(spy, "reveal"), spy.getEffect(MobEffects.f_19609_) != null,
				spy.m_21051_(Attributes.f_22284_).getValue(), spy.m_21223_(), spy.m_5448_() == null ? "none" : spy.m_5448_().m_6302_(), spy.m_20185_(), spy.m_20189_());
		System.out.printf("         proxy breakmode %d at (%.1f, %.1f); composter %s, lectern %s; Steve's health %.0f%n", score(proxy, "breakmode"), proxy.m_20185_(), proxy.m_20189_(),
				level.m_46859_(composter) ? "broken" : "standing", level.m_46859_(lectern) ? "broken" : "standing", player.m_21223_());
	}

	/**
	 * Returns 0 when the objective has never been created, so a score can be read before any
	 * procedure has made it.
	 */
	private static int score(Entity entity, String name) {
		Objective objective = entity.m_9236_().m_6188_().m_83477_(name);
		return objective == null ? 0 : entity.m_9236_().m_6188_().m_83471_(entity.m_6302_(), objective).m_83400_();
	}
}
