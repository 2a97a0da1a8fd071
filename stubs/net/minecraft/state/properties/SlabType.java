// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
