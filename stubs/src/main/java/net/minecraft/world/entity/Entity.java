// Stand-in for Minecraft's Entity: position, look, movement (no collisions, no gravity) and synced data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	private static int nextId;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final int id = ++nextId;
	private EntityDimensions dimensions;
	private double x, y, z;
	public double f_19790_, f_19792_;
	public float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private Vec3 stuckSpeedMultiplier;
	private boolean shiftKeyDown, removed;
	private int ticksFrozen;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		m_8097_();
	}

	protected void m_8097_() {
	}

	public int getId() {
		return id;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + dimensions.height() * 0.85;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public double distanceToSqr(Entity other) {
		double dx = other.x - x, dy = other.y - y, dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public Vec3 m_20154_() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - x, dz = target.f_82481_ - z;
		double dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y);
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90F;
	}

	public String m_6302_() {
		return uuid.toString();
	}

	/**
	 * Gives the type id as literal text; Minecraft gives a custom name if one is set, else the
	 * type's translatable name.
	 */
	public Component m_5446_() {
		return Component.m_237113_(type.getId());
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void m_146917_(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public void m_7601_(BlockState state, Vec3 speedMultiplier) {
		this.stuckSpeedMultiplier = speedMultiplier;
	}

	/**
	 * Ignores the step height here, unlike Minecraft, which stores it for movement.
	 */
	public void m_274367_(float maxUpStep) {
	}

	public EntityDimensions getDimensions() {
		return dimensions;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.getDimensions();
	}

	/**
	 * Always uses the standing pose here, where Minecraft uses the entity's current pose.
	 */
	public void m_6210_() {
		dimensions = m_6972_(Pose.STANDING);
	}

	public boolean m_6072_() {
		return true;
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public ItemEntity m_19983_(ItemStack stack) {
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}

	public void m_142687_(RemovalReason reason) {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/**
	 * Only removal counts here; Minecraft's LivingEntity also needs health above zero, which this
	 * stub's LivingEntity does not add.
	 */
	public boolean isAlive() {
		return !removed;
	}

	public void tick() {
		f_19790_ = x;
		f_19792_ = z;
		tickCount++;
		m_6075_();
		aiStep();
		move();
	}

	public void m_6075_() {
	}

	protected void aiStep() {
	}

	/** Moves by the delta movement, times the stuck-in-block multiplier of this tick, which is then cleared. */
	protected void move() {
		Vec3 m = stuckSpeedMultiplier == null ? new Vec3(1, 1, 1) : stuckSpeedMultiplier;
		stuckSpeedMultiplier = null;
		m_6034_(x + deltaMovement.f_82479_ * m.f_82479_, y + deltaMovement.f_82480_ * m.f_82480_, z + deltaMovement.f_82481_ * m.f_82481_);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
