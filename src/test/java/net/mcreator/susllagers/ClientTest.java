/*
 * Checks client-facing behaviour on a fresh Sandbox per test: the morning star's effect on a
 * crouching holder and its swing attribute modifiers, the proxy's render scale and texture, the
 * spy's texture, head bone and animation controllers, and the morning star's item renderer. The
 * spy tests share one spy and one renderer, made lazily by renderSpy and reused, so controller
 * state carries from one render to the next. The controller and playing helpers read that state
 * back by controller name.
 */
package net.mcreator.susllagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.susllagers.entity.PillagerSpyEntity;
import net.mcreator.susllagers.entity.SusProxyEntity;
import net.mcreator.susllagers.init.SusllagersModEntities;
import net.mcreator.susllagers.init.SusllagersModItems;
import net.mcreator.susllagers.item.model.MorningStarItemModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

class ClientTest {
	private final Sandbox s = new Sandbox();

	/**
	 * Each call adds a new player at the same spot; the test below relies on slot 0 counting as
	 * the selected slot.
	 */
	private ServerPlayer holdingMorningStar(int slot, boolean crouching) {
		ServerPlayer player = s.player(0, 64, 0);
		player.inventory[slot] = new ItemStack(SusllagersModItems.MORNING_STAR.get());
		player.setShiftKeyDown(crouching);
		return player;
	}

	@Test
	void crouchingWithTheMorningStarSelectedMakesThePlayerInvisibleFor20Ticks() {
		ServerPlayer crouching = holdingMorningStar(0, true), standing = holdingMorningStar(0, false), notSelected = holdingMorningStar(1, true);
		s.tick(1);
		// One tick of the in-hand procedure gives the crouching holder of the selected stack an
		// effect lasting exactly 20 ticks.
		assertEquals(20, crouching.getEffect(MobEffects.f_19609_).getDuration());
		assertNull(standing.getEffect(MobEffects.f_19609_));
		assertNull(notSelected.getEffect(MobEffects.f_19609_));
	}

	@Test
	void swingingTheMorningStarGivesItsStackAttackSpeedAndDamageForBothHands() {
		ServerPlayer player = holdingMorningStar(0, false);
		// After two swings there is still one modifier per attribute and hand, so repeated swings
		// must not add duplicates.
		player.swing();
		player.swing();
		assertEquals(List.of(List.of(Attributes.f_22283_, EquipmentSlot.MAINHAND, -3.5), List.of(Attributes.f_22283_, EquipmentSlot.OFFHAND, -3.5),
				List.of(Attributes.f_22281_, EquipmentSlot.MAINHAND, 13.5), List.of(Attributes.f_22281_, EquipmentSlot.OFFHAND, 13.5)),
				player.inventory[0].modifiers.stream().map(m -> List.of(m.attribute(), m.slot(), m.modifier().amount())).toList());
	}

	@Test
	void theProxyRendersScaledToFifteenSixteenthsWithItsVillagerTexture() {
		SusProxyEntity proxy = s.spawn(SusllagersModItems.SUS_PROXY_SPAWN_EGG, 0, 64, 0);
		EntityRenderer<SusProxyEntity> renderer = EntityRenderers.create(SusllagersModEntities.SUS_PROXY.get());
		PoseStack pose = new PoseStack();
		renderer.render(proxy, 0, pose);
		// 0.9375 is 15/16, applied on every axis.
		assertEquals(List.of(0.9375F, 0.9375F, 0.9375F), List.of(pose.scaleX, pose.scaleY, pose.scaleZ));
		assertEquals(new ResourceLocation("susllagers:textures/entities/villager_no_texture.png"), renderer.m_5478_(proxy));
	}

	private PillagerSpyEntity spy;
	private GeoEntityRenderer<PillagerSpyEntity> spyRenderer;

	private void renderSpy() {
		if (spy == null) {
			spy = s.spawn(SusllagersModItems.PILLAGER_SPY_SPAWN_EGG, 0, 64, 0);
			spyRenderer = (GeoEntityRenderer<PillagerSpyEntity>) EntityRenderers.create(SusllagersModEntities.PILLAGER_SPY.get());
		}
		spyRenderer.render(spy, 0, new PoseStack());
	}

	private AnimationController<PillagerSpyEntity> controller(String name) {
		return spy.getAnimatableInstanceCache().<PillagerSpyEntity>getManagerForId(spy.getId()).getAnimationControllers().get(name);
	}

	private String playing(String controller) {
		AnimationController<PillagerSpyEntity> c = controller(controller);
		// A stopped controller reads as "stopped"; otherwise the name of the first stage of the
		// current animation is returned.
		return c.getAnimationState() == AnimationController.State.STOPPED ? "stopped" : c.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
	}

	@Test
	void theSpyTextureFollowsGetTextureAndItsHeadFollowsTheLookUnlessPaused() {
		renderSpy();
		assertEquals(new ResourceLocation("susllagers", "textures/entities/pillagerproxy.png"), spyRenderer.m_5478_(spy));
		spy.xRot = 30;
		spy.yHeadRot = 45;
		renderSpy();
		CoreGeoBone head = spyRenderer.getGeoModel().getAnimationProcessor().getBone("head");
		// These are 30 and 45 degrees in radians: 30 × π/180 ≈ 0.524 and 45 × π/180 ≈ 0.785.
		assertEquals(0.524, head.getRotX(), 1e-3);
		assertEquals(0.785, head.getRotY(), 1e-3);
		// The pause flag lives on the shared Minecraft instance, so the finally block restores it
		// even when rendering fails.
		Minecraft.m_91087_().paused = true;
		try {
			renderSpy();
		} finally {
			Minecraft.m_91087_().paused = false;
		}
		head = spyRenderer.getGeoModel().getAnimationProcessor().getBone("head");
		// abs lets a -0.0 rotation compare equal to 0.
		assertEquals(List.of(0F, 0F), List.of(Math.abs(head.getRotX()), Math.abs(head.getRotY())));
		// setTexture names the file, giving textures/entities/spyrevealed.png.
		spy.setTexture("spyrevealed");
		assertEquals(new ResourceLocation("susllagers", "textures/entities/spyrevealed.png"), spyRenderer.m_5478_(spy));
	}

	@Test
	void theSpyIdlesStandingWalksMovingAndDiesDying() {
		renderSpy();
		assertEquals("animation.susman.idle2", playing("movement"));
		spy.m_20256_(new Vec3(1, 0, 0));
		s.tick(1);
		renderSpy();
		assertEquals("animation.susman.walk", playing("movement"));
		s.tick(1);
		// 1000 damage exceeds the spy's base health of 500 checked in LoadingTest, so the spy dies
		// and the movement controller switches to the death animation.
		spy.m_6469_(new DamageSource(null), 1000);
		renderSpy();
		assertEquals("animation.susman.die", playing("movement"));
	}

	@Test
	void aSwingPlaysTheAttackOnceOnTheAttackingController() {
		renderSpy();
		assertEquals("stopped", playing("attacking"));
		spy.swing();
		renderSpy();
		assertEquals("animation.susman.attack", playing("attacking"));
		// Ten ticks let the attack play through once, after which the controller is back to
		// stopped.
		s.tick(10);
		renderSpy();
		assertEquals("stopped", playing("attacking"));
	}

	@Test
	void setAnimationPlaysANamedAnimationOnceOnTheProcedureControllerAndAnUnknownOneNot() {
		renderSpy();
		spy.setAnimation("animation.susman.attack");
		renderSpy();
		assertEquals("animation.susman.attack", playing("procedure"));
		// setAnimation plays the name directly on the procedure controller; neither the
		// animationprocedure field nor the synced animation changes.
		assertEquals("empty", spy.animationprocedure);
		assertEquals("undefined", spy.getSyncedAnimation());
		s.tick(10);
		renderSpy();
		assertEquals("stopped", playing("procedure"));
		// An unknown animation name starts nothing.
		spy.setAnimation("animation.susman.unknown");
		renderSpy();
		assertEquals("stopped", playing("procedure"));
	}

	@Test
	void theMorningStarsClientRendererRendersAStackWithItsModelsFiles() {
		List<IClientItemExtensions> extensions = new ArrayList<>();
		SusllagersModItems.MORNING_STAR.get().initializeClient(extensions::add);
		// The first extension handed over is the morning star's, and its renderer must be a
		// GeoItemRenderer over MorningStarItemModel.
		GeoItemRenderer<?> renderer = (GeoItemRenderer<?>) extensions.get(0).getCustomRenderer();
		assertInstanceOf(MorningStarItemModel.class, renderer.getGeoModel());
		// This passes as long as rendering a fresh stack throws nothing.
		renderer.renderByItem(new ItemStack(SusllagersModItems.MORNING_STAR.get()));
	}
}
