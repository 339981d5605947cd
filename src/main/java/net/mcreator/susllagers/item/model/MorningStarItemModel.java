/*
 * Gives GeckoLib fixed locations for the morning star's animation, geometry and texture. The item
 * passed in is ignored, so every MorningStarItem renders with the same resources, and its texture
 * lives under textures/item rather than textures/entities.
 */
package net.mcreator.susllagers.item.model;

import net.mcreator.susllagers.item.MorningStarItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MorningStarItemModel extends GeoModel<MorningStarItem> {
	@Override
	public ResourceLocation getAnimationResource(MorningStarItem animatable) {
		return new ResourceLocation("susllagers", "animations/morningstar.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MorningStarItem animatable) {
		return new ResourceLocation("susllagers", "geo/morningstar.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MorningStarItem animatable) {
		return new ResourceLocation("susllagers", "textures/item/morningstartexture.png");
	}
}
