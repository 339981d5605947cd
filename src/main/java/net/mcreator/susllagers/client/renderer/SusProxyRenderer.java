/*
 * Draws every SusProxyEntity with the vanilla villager model, built from the context's villager
 * model layer, with a shadow radius of 0.5. It applies one fixed factor of 0.9375 on all three
 * axes of the pose stack and uses a single texture for every instance.
 */
package net.mcreator.susllagers.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.susllagers.entity.SusProxyEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SusProxyRenderer extends MobRenderer<SusProxyEntity, VillagerModel<SusProxyEntity>> {
	public SusProxyRenderer(EntityRendererProvider.Context context) {
		super(context, new VillagerModel(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
	}

	protected void m_7546_(SusProxyEntity entity, PoseStack poseStack, float f) {
		poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
	}

    @Override
	public ResourceLocation m_5478_(SusProxyEntity entity) {
		// A new location object is built on each call, and the texture never depends on the entity
		// passed in.
		return new ResourceLocation("susllagers:textures/entities/villager_no_texture.png");
	}
}
