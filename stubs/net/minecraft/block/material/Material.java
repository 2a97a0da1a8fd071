// Stand-in for the host (Minecraft 1.15.2), not its code: the materials that the mod's blocks are made of.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151573_f = new Material();
	public static final Material field_151576_e = new Material();
}
