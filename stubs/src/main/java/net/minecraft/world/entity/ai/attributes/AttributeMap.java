// Stand-in for Minecraft's AttributeMap: an entity's attributes, starting from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public AttributeInstance getInstance(Attribute attribute) {
		// Any attribute gets an instance; Minecraft gives null for one the supplier lacks.
		return instances.computeIfAbsent(attribute, a -> new AttributeInstance(supplier.getBaseValue(a)));
	}
}
