/*
 * Defines a hostile mob with GeckoLib animation whose behaviour is switched by outside procedures.
 * Each gated goal keeps its parent's checks and also needs PillagerRevealedProcedure,
 * PillagerRevealTimerAIProcedure or PillagerbreakmodeAIProcedure to return true for this entity.
 * Three synced values (SHOOT, ANIMATION, TEXTURE) carry state between server and client, and
 * ANIMATION is a one-shot request that procedurePredicate copies into animationprocedure and then
 * clears. Hurt, death, first spawn and each tick hand the entity to further procedures, and a
 * white boss bar follows its health for each player added to it.
 */
package net.mcreator.susllagers.entity;

import javax.annotation.Nullable;

import net.mcreator.susllagers.init.SusllagersModEntities;
import net.mcreator.susllagers.init.SusllagersModItems;
import net.mcreator.susllagers.procedures.PillagerRevealTimerAIProcedure;
import net.mcreator.susllagers.procedures.PillagerRevealedProcedure;
import net.mcreator.susllagers.procedures.PillagerSpyAbilities2Procedure;
import net.mcreator.susllagers.procedures.PillagerSpyEntityDiesProcedure;
import net.mcreator.susllagers.procedures.PillagerSpyNaturalEntitySpawningConditionProcedure;
import net.mcreator.susllagers.procedures.PillagerbreakmodeAIProcedure;
import net.mcreator.susllagers.procedures.SusProxyEntityIsHurtProcedure;
import net.mcreator.susllagers.procedures.SusProxyOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PillagerSpyEntity extends Monster implements GeoEntity {
	/**
	 * These synced keys are registered against this class, so every PillagerSpyEntity carries all
	 * three; their starting values are set in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PillagerSpyEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Holds a requested animation name. "undefined" means no request is pending, and
	 * procedurePredicate resets the value to that after taking a request.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PillagerSpyEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PillagerSpyEntity.class,
			EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Set when an attack swing is first seen and cleared seven units after lastSwing. Only
	 * attackingPredicate reads and writes swinging and lastSwing.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the animation the procedure controller plays. While it is "empty", movementPredicate
	 * drives the model; any other value makes movementPredicate return STOP.
	 */
	public String animationprocedure = "empty";
	/**
	 * Named from m_5446_ when the field is initialised. Players join the bar in m_6457_ and leave
	 * it in m_6452_, and its progress is updated in m_8024_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE,
			BossEvent.BossBarOverlay.PROGRESS);
	/**
	 * Delegates with the registered PILLAGER_SPY type, so that type must already be registered
	 * when a spawn message arrives. The packet itself is not read.
	 */
	public PillagerSpyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SusllagersModEntities.PILLAGER_SPY.get(), world);
	}

	public PillagerSpyEntity(EntityType<PillagerSpyEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starting values are SHOOT false, TEXTURE "pillagerproxy" and ANIMATION "undefined", so
		// procedurePredicate sees no request at first. The parent call comes first so the parent's
		// own keys are defined before these.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "pillagerproxy");
	}
/**
 * The texture is written through the synced data rather than a field, so a value set on the server
 * reaches clients that track the entity.
 */
public void setTexture(String texture) {
	this.f_19804_.m_135381_(TEXTURE, texture);
}

public String getTexture() {
	return this.f_19804_.m_135370_(TEXTURE);

	}
/**
 * Uses the Forge spawning packet, which lets the PlayMessages.SpawnEntity constructor above build
 * the entity on the client.
 */
public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

@Override
protected void m_8099_() {
		super.m_8099_();
		// Target goals go into f_21346_ at priorities 1 to 7. Every override here ANDs the
		// parent's result with a procedure, so a goal can neither start nor carry on unless both
		// agree. The procedure is asked again on each check.
		this.f_21346_.m_25352_(1,
				new HurtByTargetGoal(this) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealedProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealedProcedure.execute(entity);
					}
				}
		);
		// This is the same retaliation goal as priority 1, but gated by the reveal timer
		// procedure. It can therefore fire while that state holds even when the revealed procedure
		// returns false.
		this.f_21346_.m_25352_(2,
				new HurtByTargetGoal(this) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealTimerAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealTimerAIProcedure.execute(entity);
					}
				}
		);
		// Priorities 3 to 5 pick players, villagers and iron golems only while the revealed
		// procedure returns true. Priorities 6 and 7 repeat golems and villagers under the reveal
		// timer procedure.
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal(this, Player.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealedProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealedProcedure.execute(entity);
					}
				}
		);
		this.f_21346_.m_25352_(4,
				new NearestAttackableTargetGoal(this, Villager.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealedProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealedProcedure.execute(entity);
					}
				}
		);
		this.f_21346_.m_25352_(5,
				new NearestAttackableTargetGoal(this, IronGolem.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealedProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealedProcedure.execute(entity);
					}
				}
		);
		this.f_21346_.m_25352_(6,
				new NearestAttackableTargetGoal(this, IronGolem.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealTimerAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealTimerAIProcedure.execute(entity);
					}
				}
		);
		this.f_21346_.m_25352_(7,
				new NearestAttackableTargetGoal(this, Villager.class, false, false) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealTimerAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealTimerAIProcedure.execute(entity);
					}
				}
		);
		// Action goals go into f_21345_ from priority 8 onward, and lower numbers win when goals
		// compete for the same controls. This melee goal is gated by the revealed procedure.
		this.f_21345_.m_25352_(8,
				new MeleeAttackGoal(this, 1.3D, true) {
					// Returns 9.0 for every entity passed in, so this goal uses the same reach for
					// each target.
					protected double m_6639_(LivingEntity entity) {
						return 9.0;
					}

					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealedProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealedProcedure.execute(entity);
					}
				}
		);
		// Both avoid goals keep away from golems or players within 6.0 only under the reveal timer
		// procedure. The melee goal at priority 8 is gated by the revealed procedure instead, so
		// each state has its own response.
		this.f_21345_.m_25352_(9,
				new AvoidEntityGoal<>(this, IronGolem.class, 6.0F, 1.0, 1.2) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealTimerAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealTimerAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(10,
				new AvoidEntityGoal<>(this, Player.class, 6.0F, 1.0, 1.2) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerRevealTimerAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerRevealTimerAIProcedure.execute(entity);
					}
				}
		);
		// Priorities 11 to 23 each name one block with the same speed and range, all under
		// PillagerbreakmodeAIProcedure. Adding a block means adding another goal with the same two
		// overrides.
		this.f_21345_.m_25352_(11,
				new RemoveBlockGoal(Blocks.f_50091_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(12,
				new RemoveBlockGoal(Blocks.f_50094_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(13,
				new RemoveBlockGoal(Blocks.f_50620_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(14,
				new RemoveBlockGoal(Blocks.f_50623_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(15,
				new RemoveBlockGoal(Blocks.f_50715_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(16,
				new RemoveBlockGoal(Blocks.f_50624_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(17,
				new RemoveBlockGoal(Blocks.f_50617_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(18,
				new RemoveBlockGoal(Blocks.f_50618_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(19,
				new RemoveBlockGoal(Blocks.f_50619_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(20,
				new RemoveBlockGoal(Blocks.f_50621_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(21,
				new RemoveBlockGoal(Blocks.f_50679_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(22,
				new RemoveBlockGoal(Blocks.f_50625_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		this.f_21345_.m_25352_(23,
				new RemoveBlockGoal(Blocks.f_50622_, this, 1.0, 3) {
					@Override
					public boolean m_8036_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8036_() && PillagerbreakmodeAIProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						Entity entity = PillagerSpyEntity.this;
						return super.m_8045_() && PillagerbreakmodeAIProcedure.execute(entity);
					}
				}
		);
		// The last four goals have no procedure gate. They can run in any state when no goal with
		// a lower number claims their controls.
		this.f_21345_.m_25352_(24, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(25, new FloatGoal(this));
		this.f_21345_.m_25352_(26, new RandomSwimmingGoal(this, 1, 40));
		this.f_21345_.m_25352_(27, new RandomStrollGoal(this, 0.8));
	}

	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	/**
	 * Ignores distanceToClosestPlayer and returns false, so no distance makes this check pass.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(SusllagersModItems.MORNING_STAR.get()));
	}

	public SoundEvent m_7515_() {
		// Each sound is looked up by name in the Forge sound registry on every call. Both m_7975_
		// and m_5592_ use the pillager hurt entry.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.ambient"));
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pillager.hurt"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The procedure runs on every call before the parent decides about the damage, so it also
		// sees hits that the parent then rejects. It receives the position, this entity and the
		// source's m_7639_ entity.
		SusProxyEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				this, source.m_7639_());
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The procedure takes no arguments, so it cannot tell which spy died or what the source
		// was.
		super.m_6667_(source);
		PillagerSpyEntityDiesProcedure.execute();
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent's result is kept and returned unchanged. The spawn procedure acts on the
		// entity only after the parent's setup is done.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SusProxyOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6075_() {
		// Each call runs the parent first, then the abilities procedure at the current position,
		// then m_6210_.
		super.m_6075_();
		PillagerSpyAbilities2Procedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is the current value over the maximum, read from m_21223_ and m_21233_; for
		// example, 250 of 500 gives 0.5. It is set after the parent's step, so it reflects changes
		// made during that step.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}
	/**
	 * Must be called after PILLAGER_SPY is registered, because get() runs here. The placement
	 * predicate unpacks the position into ints and leaves the decision to
	 * PillagerSpyNaturalEntitySpawningConditionProcedure.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(SusllagersModEntities.PILLAGER_SPY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return PillagerSpyNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
		});
	}
	/**
	 * Starts from the Mob defaults and overrides six attributes. Each m_22268_ call returns the
	 * builder, which is reassigned at each step.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 500);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		return builder;
	}

	/**
	 * Runs only while animationprocedure is "empty". A limb swing outside -0.15 to 0.15 counts as
	 * movement even when isMoving is false, so 0.2 passes and 0.1 does not. The walk test comes
	 * before the death test, so walk takes precedence over die.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
					&& !this.m_5912_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.susman.walk"));
			}

			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("animation.susman.die"));
			}

			// Here the walk test has failed, so weaponwalk covers m_5912_ while moving. Every
			// other case falls through to the idle2 loop.
			return this.m_5912_() && event.isMoving()
					? event.setAndContinue(RawAnimation.begin().thenLoop("animation.susman.weaponwalk"))
					: event.setAndContinue(RawAnimation.begin().thenLoop("animation.susman.idle2"));
		}

		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		// A swing amount above zero opens the window only once and records the level's m_46467_
		// value. Later calls made while swinging is set do not move lastSwing.
		if (this.m_21324_(event.getPartialTick()) > 0.0F && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}

		// The window lasts seven units: with lastSwing at 100, it closes once m_46467_ reaches
		// 107.
		if (this.swinging && this.lastSwing + 7L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}

		// The attack clip restarts only after the controller has stopped, so a new swing does not
		// cut short an attack that is still playing.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("animation.susman.attack"));
		}

		return PlayState.CONTINUE;
	}

	private PlayState procedurePredicate(AnimationState event) {
		boolean loop = false;
		// A name set with setAnimation is taken over here, and the synced value is cleared again.
		if (!this.getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = this.getSyncedAnimation();
			this.setAnimation("undefined");
		}

		if (!loop && this.lastloop) {
			this.lastloop = false;
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			event.getController().forceAnimationReset();
			return PlayState.STOP;
		}

		// A requested name plays once when the controller is idle. If the controller is still
		// stopped right after the animation is set, animationprocedure goes back to "empty", which
		// hands control back to movementPredicate.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			if (!loop) {
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			} else {
				event.getController().setAnimation(RawAnimation.begin().thenLoop(this.animationprocedure));
				this.lastloop = true;
			}
		}

		return PlayState.CONTINUE;
	}

	/**
	 * f_20919_ rises by one per call, and only the exact value 120 triggers removal with reason
	 * KILLED followed by m_21226_. This happens once, on the 120th call.
	 */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 120) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

    /**
     * Reads the pending request; "undefined" means there is none.
     */
    public String getSyncedAnimation() {
		return f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writing any name other than "undefined" asks procedurePredicate to play it once. The
	 * controller clears the value again when it takes the request.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
		// All three controllers blend over 4 ticks. Movement and procedure share the
		// "empty" test, so only one of them drives the model at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		// The attack controller runs alongside the other two and is driven only by the swing
		// window, not by animationprocedure.
		data.add(new AnimationController<>(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}
	
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the cache created from this entity when the field was initialised.
		return this.cache;
	}
}
