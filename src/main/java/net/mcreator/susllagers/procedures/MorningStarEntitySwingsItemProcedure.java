/*
 * Adds two additive attribute modifiers to the swung item stack, one for f_22283_ and one for
 * f_22281_, and registers each for both the main hand and the off hand.
 */
package net.mcreator.susllagers.procedures;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class MorningStarEntitySwingsItemProcedure {
	public static void execute(ItemStack itemstack) {
		AttributeModifier ATKSpeed = null;
		AttributeModifier ATKDmg = null;
		// The first swing adds the modifiers; a stack that already holds them gets no more.
		if (!itemstack.m_41638_(EquipmentSlot.MAINHAND).isEmpty())
			return;
		// The UUIDs are fixed, so the modifier carries the same identity on every stack it is
		// added to; -3.5 is added to f_22283_.
		ATKSpeed = new AttributeModifier(UUID.fromString("2b67db1d-69bd-4fe0-9c7e-2d2297571bd3"), "ATKSpeed", -3.5, AttributeModifier.Operation.ADDITION);
		itemstack.m_41643_(Attributes.f_22283_, ATKSpeed, EquipmentSlot.MAINHAND);
		itemstack.m_41643_(Attributes.f_22283_, ATKSpeed, EquipmentSlot.OFFHAND);
		// Adds 13.5 to f_22281_, and the same modifier object is used for both slots below.
		ATKDmg = new AttributeModifier(UUID.fromString("6379d563-d7d9-4744-96e1-71b58ffd696f"), "ATKSpeed", 13.5, AttributeModifier.Operation.ADDITION);
		itemstack.m_41643_(Attributes.f_22281_, ATKDmg, EquipmentSlot.MAINHAND);
		itemstack.m_41643_(Attributes.f_22281_, ATKDmg, EquipmentSlot.OFFHAND);
	}
}
