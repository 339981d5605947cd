/*
 * Supplies GeckoLib with the animation, geometry and texture locations for PillagerSpyEntity, and
 * turns the head bone to follow the entity's look angles. The animation and geometry files are
 * fixed for every spy, while the texture is chosen per entity, so spies sharing one model can look
 * different.
 */
package net.mcreator.susllagers.entity.model;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PillagerSpyModel extends GeoModel<PillagerSpyEntity> {
	@Override
	public ResourceLocation getAnimationResource(PillagerSpyEntity entity) {
		return new ResourceLocation("susllagers", "animations/susman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PillagerSpyEntity entity) {
		return new ResourceLocation("susllagers", "geo/susman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PillagerSpyEntity entity) {
		// The path is built from the entity's texture name, so getTexture must return a bare name
		// with no folder or extension: "spy" gives susllagers:textures/entities/spy.png.
		return new ResourceLocation("susllagers", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(PillagerSpyEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("head");
		// A geometry file without a bone named head leaves the model unrotated rather than
		// failing.
		if (head != null) {
			// head rotation is zeroed while the game is paused
			int unpausedMultiplier = !Minecraft.m_91087_().m_91104_() ? 1 : 0;
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Entity angles are in degrees and bone rotations in radians, so a pitch of 45 becomes
			// about 0.785, and the multiplier of 0 forces 0.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F) * unpausedMultiplier);
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F) * unpausedMultiplier);
		}
	}
}
