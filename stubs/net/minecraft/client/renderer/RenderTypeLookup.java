// Stand-in for the host (Minecraft 1.15.2), not its code: the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> blockRenderLayers = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		blockRenderLayers.put(block, type);
	}

	public static boolean canRenderInLayer(BlockState state, RenderType type) {
		// A block never set matches no layer; Minecraft defaults it to solid.
		return blockRenderLayers.get(state.func_177230_c()) == type;
	}
}
