// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
	/**
	 * Holds just this one fluid from its creation; the host's fluid tags are filled from data
	 * files when they load.
	 */
	public static final Tag<Fluid> field_206959_a = new Tag<>(Fluids.field_204546_a);
}
