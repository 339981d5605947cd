/*
 * On every living-entity tick, counts down a per-entity scoreboard cooldown and, for a revealed
 * pillager spy that has a target and no cooldown left, sometimes triggers one of four combat
 * abilities. All state lives in scoreboard objectives keyed by the entity's scoreboard name:
 * abilityused holds the cooldown, reveal gates the abilities, and teleports holds charges that
 * SpyTeleportAbilityProcedure spends. The tick handler and the public overload both lead into the
 * private execute. That method reads scores through anonymous getScore helpers, which return 0
 * when an objective does not exist yet.
 */
package net.mcreator.susllagers.procedures;

import javax.annotation.Nullable;

import net.mcreator.susllagers.SusllagersMod;
import net.mcreator.susllagers.entity.PillagerSpyEntity;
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
import net.minecraft.world.entity.Mob;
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
 * Registered on the Forge event bus, so onEntityTick is called on the tick of every living entity,
 * and all filtering happens inside execute.
 */
@Mod.EventBusSubscriber
public class SpyAbilitiesDuringCombatProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The coordinates passed here are taken before any ability moves the entity, so later
		// particles and sounds are placed at the spot the spy leaves from.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * The private body never reads the event argument, so calling this overload behaves exactly
	 * like a tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no scoreboard to read, so the method ends at once.
		if (entity == null)
			return;
		double roll = 0;
		double skillroll = 0;
		double TPX = 0;
		double TPZ = 0;
		// count the ability cooldown down by one each tick
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sco = _ent.m_9236_().m_6188_();
				Objective _obj = _sco.m_83477_(score);
				if (_obj != null)
					return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
				return 0;
			}
		}.getScore("abilityused", entity) > 0) {
			{
				// The objective is created if missing, and the new value is re-read rather than
				// cached, so a cooldown of 400 reaches 0 after 400 calls.
				Entity _ent = entity;
				Scoreboard _sco = _ent.m_9236_().m_6188_();
				Objective _obj = _sco.m_83477_("abilityused");
				if (_obj == null)
					_obj = _sco.m_83436_("abilityused", ObjectiveCriteria.f_83588_, Component.m_237113_("abilityused"), ObjectiveCriteria.RenderType.INTEGER);
				_sco.m_83471_(_ent.m_6302_(), _obj).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sco = _ent.m_9236_().m_6188_();
						Objective _obj = _sco.m_83477_(score);
						if (_obj != null)
							return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
						return 0;
					}
				}.getScore("abilityused", entity) - 1);
			}
		}
		// Abilities need reveal to be exactly 1 and the entity to be a PillagerSpyEntity; any
		// other value, including 0 for a missing objective, skips everything below.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sco = _ent.m_9236_().m_6188_();
				Objective _obj = _sco.m_83477_(score);
				if (_obj != null)
					return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
				return 0;
			}
		}.getScore("reveal", entity) == 1 && entity instanceof PillagerSpyEntity) {
			// Every ability except the dash reads the target's position through repeated getTarget
			// lookups, so a target must exist here.
			if ((entity instanceof Mob _entGetTarget5 ? _entGetTarget5.m_5448_() : null) != null) {
				// Abilities can only fire once the cooldown has reached 0.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sco = _ent.m_9236_().m_6188_();
						Objective _obj = _sco.m_83477_(score);
						if (_obj != null)
							return _sco.m_83471_(_ent.m_6302_(), _obj).m_83400_();
						return 0;
					}
				}.getScore("abilityused", entity) == 0) {
					// The bounds are inclusive, giving 121 outcomes, so an ability triggers on
					// about 1 in 121 eligible ticks; each roll is also logged.
					roll = Mth.m_216271_(RandomSource.m_216327_(), 0, 120);
					SusllagersMod.LOGGER.info(("" + roll));
					if (roll == 0) {
						SusllagersMod.LOGGER.info("ABILITY");
						// Chooses from 0 to 3 inclusive, so each of the four abilities is equally
						// likely; only choice 1 writes the cooldown, so after a dash or a teleport
						// the rolls go on at later ticks.
						skillroll = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
						// dash forward along the look direction
						if (skillroll == 0) {
							// Replaces the current velocity with the unit look vector scaled by 3,
							// e.g. a spy looking straight along +x is pushed with (3, 0, 0).
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3));
						}
						// grant teleport charges and start the cooldown
						if (skillroll == 1) {
							{
								// Sets the charge count to 30 rather than adding to it;
								// SpyTeleportAbilityProcedure spends one charge per jump.
								Entity _ent = entity;
								Scoreboard _sco = _ent.m_9236_().m_6188_();
								Objective _obj = _sco.m_83477_("teleports");
								if (_obj == null)
									_obj = _sco.m_83436_("teleports", ObjectiveCriteria.f_83588_, Component.m_237113_("teleports"), ObjectiveCriteria.RenderType.INTEGER);
								_sco.m_83471_(_ent.m_6302_(), _obj).m_83402_(30);
							}
							{
								// A cooldown of 400 blocks further ability rolls until the
								// decrement at the top of this method brings it back to 0.
								Entity _ent = entity;
								Scoreboard _sco = _ent.m_9236_().m_6188_();
								Objective _obj = _sco.m_83477_("abilityused");
								if (_obj == null)
									_obj = _sco.m_83436_("abilityused", ObjectiveCriteria.f_83588_, Component.m_237113_("abilityused"), ObjectiveCriteria.RenderType.INTEGER);
								_sco.m_83471_(_ent.m_6302_(), _obj).m_83402_(400);
							}
							SusllagersMod.LOGGER.info("TELEPORTATION");
						}
						// teleport the spy to a random free spot near its target
						if (skillroll == 2) {
							// Offsets are whole numbers from -10 to 10 inclusive on each
							// horizontal axis, measured from the target; the height is the
							// target's own y, with no search for ground.
							TPX = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
							TPZ = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
							// Both the block at the target's height and the one above it must be
							// empty so the spy fits; if either is filled, nothing happens for this
							// roll.
							if (world.m_46859_(BlockPos.m_274561_((entity instanceof Mob _entGetTarget6 ? _entGetTarget6.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget7 ? _entGetTarget7.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget8 ? _entGetTarget8.m_5448_() : null).m_20189_() + TPZ))
									&& world.m_46859_(BlockPos.m_274561_((entity instanceof Mob _entGetTarget9 ? _entGetTarget9.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget10 ? _entGetTarget10.m_5448_() : null).m_20186_() + 1,
											(entity instanceof Mob _entGetTarget11 ? _entGetTarget11.m_5448_() : null).m_20189_() + TPZ))) {
								// Forty particles and the sound use x, y, z, the spy's position
								// before it moves, so the effect marks where it left from.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123806_, x, y, z, 40, 3, 3, 3, 1);
								// On the server the sound is sent to nearby players with no one
								// left out; on the client it only plays locally, at volume 1 and
								// pitch 2.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2,
												false);
									}
								}
								{
									Entity _ent = entity;
									// Moves the spy to the target's position plus the offset, e.g.
									// a target at (100, 64, 50) with TPX 4 and TPZ -7 sends the
									// spy to (104, 64, 43).
									_ent.m_6021_((entity instanceof Mob _entGetTarget12 ? _entGetTarget12.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget13 ? _entGetTarget13.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entGetTarget14 ? _entGetTarget14.m_5448_() : null).m_20189_() + TPZ);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entGetTarget15 ? _entGetTarget15.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget16 ? _entGetTarget16.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _entGetTarget17 ? _entGetTarget17.m_5448_() : null).m_20189_() + TPZ, _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
						// move the target to a random free spot near itself
						if (skillroll == 3) {
							// Uses the same inclusive offsets from -10 to 10, but here the
							// free-space check and the move apply to the target itself.
							TPX = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
							TPZ = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
							if (world.m_46859_(BlockPos.m_274561_((entity instanceof Mob _entGetTarget18 ? _entGetTarget18.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget19 ? _entGetTarget19.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget20 ? _entGetTarget20.m_5448_() : null).m_20189_() + TPZ))
									&& world.m_46859_(BlockPos.m_274561_((entity instanceof Mob _entGetTarget21 ? _entGetTarget21.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget22 ? _entGetTarget22.m_5448_() : null).m_20186_() + 1,
											(entity instanceof Mob _entGetTarget23 ? _entGetTarget23.m_5448_() : null).m_20189_() + TPZ))) {
								// The effects still play at the spy's position, not at the
								// target's old or new spot.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123806_, x, y, z, 40, 3, 3, 3, 1);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 2,
												false);
									}
								}
								{
									// The target checked above is the entity moved here; the spy
									// stays where it is.
									Entity _ent = entity instanceof Mob _entGetTarget24 ? _entGetTarget24.m_5448_() : null;
									_ent.m_6021_((entity instanceof Mob _entGetTarget25 ? _entGetTarget25.m_5448_() : null).m_20185_() + TPX, (entity instanceof Mob _entGetTarget26 ? _entGetTarget26.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entGetTarget27 ? _entGetTarget27.m_5448_() : null).m_20189_() + TPZ);
									// The target has already moved, so its connection takes the new position.
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				}
			}
		}
	}
}
