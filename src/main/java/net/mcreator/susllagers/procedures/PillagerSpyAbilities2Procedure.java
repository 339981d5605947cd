/*
 * Applies a debuff to the current target of a spy that PillagerRevealedProcedure reports as
 * revealed. The effect is added only when the target's level is server side. It lasts 60 ticks at
 * amplifier 0 and is neither ambient nor visible.
 */
package net.mcreator.susllagers.procedures;

import net.mcreator.susllagers.init.SusllagersModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class PillagerSpyAbilities2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The roll is kept as a double and compared with 0 and 1 below; any other value adds
		// nothing.
		double roll = 0;
		// A revealed spy with a target rolls 0 to 120 each tick: 0 webs the target, 1 freezes it.
		if (PillagerRevealedProcedure.execute(entity) && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			roll = Mth.m_216271_(RandomSource.m_216327_(), 0, 120);
			// The condition above already proved that entity is a Mob with a non-null target, so
			// the cast and the calls below do not meet null.
			LivingEntity _entity = ((Mob) entity).m_5448_();
			if (roll == 0 && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SusllagersModMobEffects.WEBBED.get(), 60, 0, false, false));
			if (roll == 1 && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SusllagersModMobEffects.FROZEN.get(), 60, 0, false, false));
		}
	}
}
