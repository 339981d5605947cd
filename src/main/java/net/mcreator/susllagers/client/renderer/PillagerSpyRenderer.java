/*
 * Draws the pillager spy through GeckoLib with a new PillagerSpyModel for each renderer, and sets
 * the inherited f_114477_ field to 0.5 after the parent constructor has run.
 */
package net.mcreator.susllagers.client.renderer;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.entity.model.PillagerSpyModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PillagerSpyRenderer extends GeoEntityRenderer<PillagerSpyEntity> {
	public PillagerSpyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PillagerSpyModel());
		this.f_114477_ = 0.5f;
	}
}
