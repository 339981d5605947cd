// Small working replacement for GeckoLib's GeoModel: reads its geo file's bones and its animation file's animation lengths, then runs the controllers.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	/** One frame at the given tick: loads the bones, advances every controller of the instance, then the custom animations. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState, double tick) {
		// Both files are read and parsed again on every call, unlike GeckoLib, which loads them
		// into a cache on resource reload.
		Map<String, GeoBone> bones = new HashMap<>();
		for (JsonElement geometry : read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry")) {
			for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
				String name = bone.getAsJsonObject().get("name").getAsString();
				bones.put(name, new GeoBone(name));
			}
		}
		processor.setActiveModel(bones);
		Map<String, AnimationController.GeoModelAnimation> animations = new HashMap<>();
		for (Map.Entry<String, JsonElement> entry : read(getAnimationResource(animatable)).getAsJsonObject("animations").entrySet()) {
			JsonObject animation = entry.getValue().getAsJsonObject();
			animations.put(entry.getKey(), new AnimationController.GeoModelAnimation(animation.has("animation_length") ? animation.get("animation_length").getAsDouble() : 0));
		}
		for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
			controller.process(animationState, tick, animations);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	private static JsonObject read(ResourceLocation resource) {
		try (Reader reader = new InputStreamReader(resource.locate().openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
