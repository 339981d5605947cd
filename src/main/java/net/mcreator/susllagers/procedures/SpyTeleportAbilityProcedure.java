/*
 * On every living-entity tick, lets a revealed pillager spy with a target spend stored teleport
 * charges: it jumps to a random free spot near the target, faces a point above it and fires a
 * spectral arrow. The charges live in the teleports scoreboard objective, which
 * SpyAbilitiesDuringCombatProcedure fills. A jump only happens while the shared map variable
 * secondtimer reads 5 or 15. Both the tick handler and the public overload lead into the private
 * execute, which reads scores through anonymous helpers that return 0 for a missing objective.
 */
package net.mcreator.susllagers.procedures;

import javax.annotation.Nullable;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.network.SusllagersModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityTick is called for every living entity, and
 * execute does the filtering.
 */
@Mod.EventBusSubscriber
public class SpyTeleportAbilityProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// x, y, z are the entity's coordinates at the start of the tick and do not change when the
		// spy moves, so the effects and the aim distance use the spot it leaves from.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double TPX = 0;
		double TPZ = 0;
		// vec1 and vec2 start as the zero vector and are only filled in when a jump is attempted.
		Vec3 vec1 = Vec3.f_82478_;
		Vec3 vec2 = Vec3.f_82478_;

		// Requires reveal to be exactly 1, a PillagerSpyEntity and a target; the target check
		// comes last and covers every later target lookup.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sco = _ent.m_9236_().m_6188_();
				Objective _obj = _sco.m_83477_(score);
				if (_obj != null)
					return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
				return 0;
			}
		}.getScore("reveal", entity) == 1 && entity instanceof PillagerSpyEntity && (entity instanceof Mob _entTarget ? _entTarget.m_5448_() : null) != null) {
			// Offsets are whole numbers from -10 to 10 inclusive, rolled on every qualifying tick
			// even when no jump follows.
			TPX = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
			TPZ = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
			// With no charges left, or no teleports objective yet (read as 0), nothing happens.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sco = _ent.m_9236_().m_6188_();
					Objective _obj = _sco.m_83477_(score);
					if (_obj != null)
						return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
					return 0;
				}
			}.getScore("teleports", entity) > 0) {
				// secondtimer comes from the world's map variables; only the values 5 and 15 let a
				// jump go ahead.
				if ((SusllagersModVariables.MapVariables.get(world).secondtimer == 5 || SusllagersModVariables.MapVariables.get(world).secondtimer == 15)) {
					// vec1 is the spy's starting point and vec2 the target's position, both taken
					// before the jump; the distance between them later sets the aim height.
					vec1 = new Vec3(x, y, z);
					vec2 = new Vec3((entity instanceof Mob _entTarget1 ? _entTarget1.m_5448_() : null).m_20185_(), (entity instanceof Mob _entTarget2 ? _entTarget2.m_5448_() : null).m_20186_(), (entity instanceof Mob _entTarget3 ? _entTarget3.m_5448_() : null).m_20189_());
					// Only the block at the target's height plus the offset must be empty; if it
					// is filled, no charge is spent and the spy waits for a later tick.
					if (world.m_46859_(BlockPos.m_274561_((entity instanceof Mob _entTarget4 ? _entTarget4.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entTarget5 ? _entTarget5.m_5448_() : null).m_20186_(), (entity instanceof Mob _entTarget6 ? _entTarget6.m_5448_() : null).m_20189_() + TPZ))) {
						// Particles and the teleport sound are placed at the starting point; the
						// server sends the sound to nearby players, while the client only plays it
						// locally.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123806_, x, y, z, 40, 3, 3, 3, 1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2, false);
							}
						}
						{
							Entity _ent = entity;
							// The spy lands at the target's x and z plus the offsets and at the
							// target's exact y.
							_ent.m_6021_((entity instanceof Mob _entTarget7 ? _entTarget7.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entTarget8 ? _entTarget8.m_5448_() : null).m_20186_(), (entity instanceof Mob _entTarget9 ? _entTarget9.m_5448_() : null).m_20189_() + TPZ);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entTarget10 ? _entTarget10.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entTarget11 ? _entTarget11.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entTarget12 ? _entTarget12.m_5448_() : null).m_20189_() + TPZ, _ent.m_146908_(), _ent.m_146909_());
						}
						// aim above the target, higher the farther the spy started from it
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _entTarget13 ? _entTarget13.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _entTarget14 ? _entTarget14.m_5448_() : null).m_20186_() + (vec1.m_82554_(vec2) / 4) + (vec1.m_82554_(vec2) / 8),
										(entity instanceof Mob _entTarget15 ? _entTarget15.m_5448_() : null).m_20189_()));
						{
							// The arrow follows the look direction set just before, whose aim
							// point is 3/8 of the distance before the jump above the target's
							// feet, e.g. a spy that started 16 blocks away aims 6 blocks up (16/4
							// + 16/8).
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							// The arrow is only created on the server side; on the client this
							// block is skipped.
							if (!projectileLevel.m_5776_()) {
								// Builds a spectral arrow with base damage 5 and knockback 1.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, float damage, int knockback) {
										AbstractArrow entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, 5, 1);
								// The spy owns the arrow, so it does not strike the spy and its damage is credited to it.
								_entityToSpawn.m_5602_(_shootFrom);
								// Spawns the arrow 0.1 below the spy's eye height, at its new x
								// and z.
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								// Shot along the look vector at speed 1 with zero inaccuracy, so
								// it heads straight for the aim point.
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						{
							// Spends one charge per jump that succeeds, so the 30 charges granted
							// by the ability roll allow at most 30 jumps until they are set again.
							Entity _ent = entity;
							Scoreboard _sco = _ent.m_9236_().m_6188_();
							Objective _obj = _sco.m_83477_("teleports");
							if (_obj == null)
								_obj = _sco.m_83436_("teleports", ObjectiveCriteria.f_83588_, Component.m_237113_("teleports"), ObjectiveCriteria.RenderType.INTEGER);
							_sco.m_83471_(_ent.m_6302_(), _obj).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sco = _ent.m_9236_().m_6188_();
									Objective _obj = _sco.m_83477_(score);
									if (_obj != null)
										return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
									return 0;
								}
							}.getScore("teleports", entity) - 1);
						}
					}
				}
			}
		}
	}
}
