// Small working replacement for GeckoLib's AnimationController: asks its handler each frame, then runs, ends or stops its animation.
package software.bernie.geckolib.core.animation;

import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation currentAnimation;
	private boolean needsReset;
	private State state = State.STOPPED;
	private double startTick;

	/**
	 * The animatable and transition time are ignored, so animations start without GeckoLib's
	 * blend.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return state;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentAnimation;
	}

	public void setAnimation(RawAnimation animation) {
		if (animation == null || !animation.equals(currentAnimation)) {
			currentAnimation = animation;
			needsReset = true;
		}
	}

	public void forceAnimationReset() {
		needsReset = true;
	}

	/**
	 * One frame: STOP from the handler stops the controller; an animation whose names are all known starts when set
	 * anew or reset, and a play-once one stops when its length has passed; an unknown one leaves the controller stopped.
	 * Lengths are in seconds, ticks are 1/20 s.
	 */
	public void process(AnimationState<T> animationState, double tick, Map<String, GeoModelAnimation> animations) {
		animationState.withController(this);
		if (handler.handle(animationState) == PlayState.STOP) {
			state = State.STOPPED;
			currentAnimation = null;
			return;
		}
		if (currentAnimation == null)
			return;
		double length = 0;
		boolean loops = false;
		for (RawAnimation.Stage stage : currentAnimation.getAnimationStages()) {
			GeoModelAnimation animation = animations.get(stage.animationName());
			if (animation == null) {
				state = State.STOPPED;
				return;
			}
			length += animation.length();
			loops = stage.loop();
		}
		if (needsReset) {
			needsReset = false;
			startTick = tick;
			state = State.RUNNING;
		} else if (state == State.RUNNING && !loops && tick - startTick >= length * 20) {
			state = State.STOPPED;
		}
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	/** An animation of a model's animation file: its length in seconds. */
	public record GeoModelAnimation(double length) {
	}
}
