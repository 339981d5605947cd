/*
 * A GeckoLib item with default properties whose behaviour lives in two procedures: one runs on
 * every swing, and the other runs on each inventory tick while the stack is in the selected slot.
 * On the client it supplies a GeoItemRenderer built on MorningStarItemModel. ClientTest checks the
 * effects of both procedures.
 */
package net.mcreator.susllagers.item;

import java.util.function.Consumer;

import net.mcreator.susllagers.item.model.MorningStarItemModel;
import net.mcreator.susllagers.procedures.MorningStarEntitySwingsItemProcedure;
import net.mcreator.susllagers.procedures.MorningStarItemInHandTickProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MorningStarItem extends Item implements GeoItem {
	/**
	 * One animation cache is created per item instance and handed out by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MorningStarItem() {
		super(new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// One renderer is made per extension object, and the same one is returned on every
			// call.
			private final BlockEntityWithoutLevelRenderer renderer = new GeoItemRenderer<>(new MorningStarItemModel());

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The parent's result is returned unchanged, so the procedure only adds its side effects
		// and never cancels the swing.
		boolean retval = super.onEntitySwing(itemstack, entity);
		MorningStarEntitySwingsItemProcedure.execute(itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the selected slot triggers the procedure; ClientTest shows that a crouching player
		// with the stack in slot 1 gets no effect.
		if (selected)
			MorningStarItemInHandTickProcedure.execute(entity);
	}
}
