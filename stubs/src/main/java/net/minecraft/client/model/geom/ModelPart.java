// Stand-in for Minecraft's ModelPart: a baked model layer, with nothing drawn.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
