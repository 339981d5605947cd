// Stand-in for Forge's ForgeSpawnEggItem: spawns its type where it is used.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	/**
	 * The colours are ignored here; Forge keeps them to tint the egg.
	 */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	/** Creates the entity at the block, runs its spawn setup as a spawn-egg spawn, then adds it to the level. */
	public Mob spawn(ServerLevel level, BlockPos pos) {
		Mob mob = type.get().create(level);
		mob.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		mob.f_19790_ = mob.m_20185_();
		mob.f_19792_ = mob.m_20189_();
		mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
		level.m_7967_(mob);
		return mob;
	}
}
