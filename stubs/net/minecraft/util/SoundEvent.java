// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * The name is dropped; the host's sound event keeps it.
	 */
	public SoundEvent(ResourceLocation name) {
	}
}
