// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** Creative mode. */
	public boolean field_75098_d;
}
