// Stand-in for Minecraft's ResourceLocation: a namespaced id; locate() finds its asset on the classpath.
package net.minecraft.resources;

import java.net.URL;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Skips Minecraft's check for invalid characters.
	 */
	public ResourceLocation(String id) {
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	public URL locate() {
		URL url = ResourceLocation.class.getResource("/assets/" + namespace + "/" + path);
		if (url == null)
			throw new IllegalStateException("Missing resource " + this);
		return url;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
