// Stand-in for the host (Minecraft 1.15.2), not its code: a view of the world's blocks.
package net.minecraft.world;

public interface IBlockReader {
}
