// Stand-in for the host (Minecraft 1.15.2), not its code: a creative tab with the icon it makes.
package net.minecraft.item;

public abstract class ItemGroup {
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public abstract ItemStack func_78016_d();
}
