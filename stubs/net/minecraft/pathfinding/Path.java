// Stand-in for the host (Minecraft 1.15.2), not its code: a path to a target; the stand-in does no pathfinding, so a
// path is followed only as far as it is given.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;

public class Path {
	public Path(BlockPos target) {
	}

	public boolean func_75879_b() {
		// Never finished here, where the host's path ends past its last point.
		return false;
	}
}
