// Stand-in for Forge's PacketDistributor: whom a message goes to; here every client is in this JVM.
package net.minecraftforge.network;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget noArg() {
		// The target holds no recipients, unlike Forge's.
		return new PacketTarget();
	}

	public static class PacketTarget {
	}
}
