// Stand-in for Minecraft's ItemStack: an item with the attribute modifiers added to it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ItemStack {
	private final Item item;
	public final List<Modifier> modifiers = new ArrayList<>();

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
		modifiers.add(new Modifier(attribute, modifier, slot));
	}

	/**
	 * Only modifiers added to this stack count; Minecraft falls back to the item's defaults when
	 * the stack has none.
	 */
	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		Multimap<Attribute, AttributeModifier> result = ArrayListMultimap.create();
		for (Modifier modifier : modifiers)
			if (modifier.slot() == slot)
				result.put(modifier.attribute(), modifier.modifier());
		return result;
	}

	public record Modifier(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
	}
}
