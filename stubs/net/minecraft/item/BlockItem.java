// Stand-in for the host (Minecraft 1.15.2), not its code: the item that places a block; each block knows its item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		// The host fills this map at registration, not in the constructor.
		field_179220_a.put(block, this);
	}
}
