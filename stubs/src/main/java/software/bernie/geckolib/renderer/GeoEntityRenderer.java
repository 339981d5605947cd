// Small working replacement for GeckoLib's GeoEntityRenderer: each render builds the frame's animation state and runs the model.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	/** Limb swing amount is the distance moved since the last tick; the entity is moving when it lies outside -0.15..0.15. */
	@Override
	public void render(T entity, float partialTick, PoseStack poseStack) {
		super.render(entity, partialTick, poseStack);
		double dx = entity.m_20185_() - entity.f_19790_, dz = entity.m_20189_() - entity.f_19792_;
		// Limb swing amount is taken from position change for any entity; GeckoLib reads a living
		// entity's walk animation.
		float limbSwingAmount = (float) Math.sqrt(dx * dx + dz * dz);
		AnimationState<T> state = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F));
		float netHeadYaw = entity instanceof LivingEntity living ? living.yHeadRot - entity.m_146908_() : 0;
		// Sitting and child are always false here; GeckoLib derives them from riding and baby
		// state.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, netHeadYaw, entity.m_146909_()));
		model.handleAnimations(entity, entity.getId(), state, entity.m_9236_().m_46467_() + partialTick);
	}
}
