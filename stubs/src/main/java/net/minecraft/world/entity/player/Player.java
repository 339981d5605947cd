// Stand-in for Minecraft's Player: a named living entity with a hotbar whose items tick.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;
	public final ItemStack[] inventory = new ItemStack[9];
	public int selected;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	@Override
	public String m_6302_() {
		return name;
	}

	@Override
	public ItemStack getMainHandItem() {
		// An empty slot gives null here, where Minecraft gives ItemStack.EMPTY.
		return inventory[selected];
	}

	@Override
	protected void aiStep() {
		for (int slot = 0; slot < inventory.length; slot++) {
			if (inventory[slot] != null)
				inventory[slot].getItem().m_6883_(inventory[slot], m_9236_(), this, slot, slot == selected);
		}
	}
}
