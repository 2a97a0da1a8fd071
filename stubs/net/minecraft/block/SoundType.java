// Stand-in for the host (Minecraft 1.15.2), not its code: the sound sets that the mod's blocks use.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185852_e = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
}
