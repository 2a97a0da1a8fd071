// Stand-in for the host (Minecraft 1.15.2), not its code.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader extends IBlockReader {
	/** True when no entity of the world but the given one collides with the shape. */
	boolean func_195585_a(Entity entity, VoxelShape shape);
}
