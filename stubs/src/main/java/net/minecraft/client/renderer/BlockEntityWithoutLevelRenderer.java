// Stand-in for Minecraft's item renderer base class for custom-rendered items.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
