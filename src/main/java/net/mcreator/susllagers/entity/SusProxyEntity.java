/*
 * Defines a hostile mob whose goal setup adds fourteen block-removal goals, then wandering,
 * door-opening and return-to-village goals. Each block-removal goal runs only when the parent
 * goal's own check passes and a procedure called with this entity also returns true. The first of
 * these goals uses PillagerBreakDoorsAIProcedure and the other thirteen use
 * PillagerbreakmodeAIProcedure. On initial spawn, the parent setup runs first and
 * SusProxyOnInitialEntitySpawnProcedure runs after it. The static init() registers a ground spawn
 * rule, and createAttributes() supplies the base attribute values for registration code.
 */
package net.mcreator.susllagers.entity;

import javax.annotation.Nullable;

import net.mcreator.susllagers.init.SusllagersModEntities;
import net.mcreator.susllagers.procedures.PillagerBreakDoorsAIProcedure;
import net.mcreator.susllagers.procedures.PillagerbreakmodeAIProcedure;
import net.mcreator.susllagers.procedures.SusProxyOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extending Monster lets the spawn rule in init() reuse Monster's own spawn check alongside the
 * difficulty check.
 */
public class SusProxyEntity extends Monster {

  /**
   * The packet's contents are ignored. This constructor delegates to the main one with the
   * registered SUS_PROXY type, so that registry entry must exist before this path is used.
   */
  public SusProxyEntity(PlayMessages.SpawnEntity packet, Level world) {
    this(SusllagersModEntities.SUS_PROXY.get(), world);
  }

  /**
   * Both construction paths end here, so the three calls after super run for every instance.
   */
  public SusProxyEntity(EntityType<SusProxyEntity> type, Level world) {
    super(type, world);
    this.m_274367_(0.6f);
    f_21364_ = 0;
    m_21557_(false);
  }

  @Override
  public Packet<ClientGamePacketListener> m_5654_() {
    // Spawn-packet creation is handed to Forge's NetworkHooks instead of being built here.
    return NetworkHooks.getEntitySpawningPacket(this);
  }

  @Override
  protected void m_8099_() {
    // The parent's goal registration runs before the goals added below.
    super.m_8099_();
    this.m_21573_().m_26575_().m_77355_(true);
    // Each RemoveBlockGoal targets one block with speed 1.0 and a vertical search range of 3. The
    // anonymous subclass ANDs the parent's result with the procedure. Because && evaluates left to
    // right, the procedure is called only after the parent's check has already passed. Only this
    // first goal is gated by PillagerBreakDoorsAIProcedure.
    this.f_21345_.m_25352_(1, new RemoveBlockGoal(Blocks.f_50680_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerBreakDoorsAIProcedure
          .execute(SusProxyEntity.this);
      }

      // The second override repeats the same combination, so both checks the goal exposes reflect
      // the procedure's current answer.
      public boolean m_8045_() {
        return super.m_8045_() && PillagerBreakDoorsAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    // Priorities 2 through 14 repeat this pattern, each with a different block. All thirteen share
    // PillagerbreakmodeAIProcedure, so that one procedure switches all of them on or off together.
    this.f_21345_.m_25352_(2, new RemoveBlockGoal(Blocks.f_50091_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(3, new RemoveBlockGoal(Blocks.f_50094_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(4, new RemoveBlockGoal(Blocks.f_50620_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(5, new RemoveBlockGoal(Blocks.f_50623_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(6, new RemoveBlockGoal(Blocks.f_50715_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(7, new RemoveBlockGoal(Blocks.f_50624_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(8, new RemoveBlockGoal(Blocks.f_50617_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(9, new RemoveBlockGoal(Blocks.f_50618_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(10, new RemoveBlockGoal(Blocks.f_50619_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(11, new RemoveBlockGoal(Blocks.f_50621_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(12, new RemoveBlockGoal(Blocks.f_50679_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(13, new RemoveBlockGoal(Blocks.f_50625_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    this.f_21345_.m_25352_(14, new RemoveBlockGoal(Blocks.f_50622_, this, 1.0D, 3) {
      public boolean m_8036_() {
        return super.m_8036_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }

      public boolean m_8045_() {
        return super.m_8045_() && PillagerbreakmodeAIProcedure
          .execute(SusProxyEntity.this);
      }
    });
    // The movement goals are numbered after all fourteen block-removal goals. Wandering runs at
    // speed 0.8, door opening is created with its flag true, and returning to a village runs at
    // 0.6 with its flag false.
    this.f_21345_.m_25352_(15, new RandomStrollGoal(this, 0.8));
    this.f_21345_.m_25352_(16, new OpenDoorGoal(this, true));
    this.f_21345_.m_25352_(17, new MoveBackToVillageGoal(this, 0.6, false));
  }

  @Override
  public MobType m_6336_() {
    return MobType.f_21640_;
  }

  @Override
  public SoundEvent m_7975_(DamageSource ds) {
    // The sound is looked up by name in Forge's sound registry on every hurt. The location has no
    // namespace, so it resolves under minecraft.
    return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.hurt"));
  }

  @Override
  public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
                                @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
    // The parent's spawn setup runs first and its result is returned unchanged. The procedure
    // therefore sees an entity the parent has already initialized, and it cannot replace the
    // returned group data.
    SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
    // Passes the level, three values read from this entity, and the entity itself.
    SusProxyOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
    return retval;
  }

  /**
   * Calls .get() on SUS_PROXY, so the entity type must already be registered when this runs.
   */
  public static void init() {
    // Placement is on the ground, using the motion-blocking-no-leaves heightmap. The predicate
    // tests for peaceful difficulty first; under peaceful, short-circuiting skips both helper
    // checks and rejects the spawn. Otherwise Monster's check and Mob's check must both pass.
    SpawnPlacements.m_21754_(SusllagersModEntities.SUS_PROXY.get(), SpawnPlacements.Type.ON_GROUND,
      Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
                                                  random) -> (world.m_46791_() != Difficulty.PEACEFUL
                                                    && Monster.m_219009_(world, pos, random)
                                                    && Mob.m_217057_(entityType, world, reason, pos, random)));
  }

  /**
   * Starts from Mob's base builder and sets five attribute values: 0.3, 2, 0, 3 and 16. The
   * builder is returned unbuilt, so the caller finishes it.
   */
  public static AttributeSupplier.Builder createAttributes() {
    AttributeSupplier.Builder builder = Mob.m_21552_();
    builder = builder.m_22268_(Attributes.f_22279_, 0.3);
    builder = builder.m_22268_(Attributes.f_22276_, 2);
    builder = builder.m_22268_(Attributes.f_22284_, 0);
    builder = builder.m_22268_(Attributes.f_22281_, 3);
    builder = builder.m_22268_(Attributes.f_22277_, 16);
    return builder;
  }

}
