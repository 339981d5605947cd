// Small working replacement for GeckoLib's GeoItemRenderer: each render of a stack runs the item's model.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	protected final GeoModel<T> model;
	private long frame;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	@SuppressWarnings("unchecked")
	public void renderByItem(ItemStack stack) {
		T animatable = (T) stack.getItem();
		model.getTextureResource(animatable).locate();
		// The id is the stack's identity hash and the tick counts renders; GeckoLib uses an id
		// stored on the stack.
		model.handleAnimations(animatable, System.identityHashCode(stack), new AnimationState<>(animatable, 0, 0, 0, false), frame++);
	}
}
