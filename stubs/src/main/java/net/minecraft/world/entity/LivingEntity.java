// Stand-in for Minecraft's LivingEntity: health, attributes, effects, hurt and death, swinging.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private LivingEntity lastHurtByMob;
	protected int f_20919_;
	public float yHeadRot;
	private int swingTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	/**
	 * Replaces any instance of the same effect, where Minecraft merges the two and fires events.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		effects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.getAmplifier());
		return removed != null;
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	/**
	 * Takes the full amount, with no armor, invulnerability ticks or events, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_())
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		health = Math.max(0, health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		m_7472_(source, 0, source.m_7639_() != null);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void m_6153_() {
		if (++f_20919_ == 20)
			m_142687_(RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	/**
	 * Gives null here; Minecraft gives the empty stack when the hand is empty.
	 */
	public ItemStack getMainHandItem() {
		return null;
	}

	/** Swings the main hand: the held item's swing hook runs and the attack animation starts. */
	public void swing() {
		swingTime = 6;
		ItemStack stack = getMainHandItem();
		if (stack != null)
			stack.getItem().onEntitySwing(stack, this);
	}

	/**
	 * Ignores the partial tick and falls from 1 to 0, where Minecraft interpolates a value that
	 * rises through the swing.
	 */
	public float m_21324_(float partialTick) {
		return swingTime / 6F;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.tick();
		m_20256_(Vec3.f_82478_);
	}

	/** Ticks the effects, and the death while dead. */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (swingTime > 0)
			swingTime--;
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			MobEffect effect = instance.getEffect();
			if (effect.m_6584_(instance.getDuration(), instance.getAmplifier()))
				effect.m_6742_(this, instance.getAmplifier());
			if (instance.tickDown() <= 0 && effects.get(effect) == instance) {
				effects.remove(effect);
				effect.m_6386_(this, attributes, instance.getAmplifier());
			}
		}
		if (m_21224_())
			m_6153_();
	}
}
