/*
 * Registers a plain full block named "fb" and its block item in the blocks item group, with the
 * same material, sound and property values as the other blocks in this package. The item supplier
 * reads the Forge-injected block field, so it has to run after block registration. CustomBlock
 * accepts any plant on any face and redstone connections on every side. When the loot result is
 * empty, it drops one item of itself.
 */
package selviren.block;

import selviren.SelviRenModElements;
import selviren.itemgroup.CazfpsminigamesblocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ObjectHolder;

@SelviRenModElements.ModElement.Tag
public class FbBlock extends SelviRenModElements.ModElement {
	/**
	 * Forge fills this from the registry. Its path matches the name set in the CustomBlock
	 * constructor, and a mismatch would leave it null.
	 */
	@ObjectHolder("cazfps_minigames_maker:fb")
	public static final Block block = null;
	public FbBlock(SelviRenModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is wrapped in a supplier so that block has already been injected when it is
		// read.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CazfpsminigamesblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0F, 3.6E06F).func_200951_a(15));
			setRegistryName("fb");
		}
		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState state) {
			return true;
		}
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// This returns true for every plant type, position and side.
			return true;
		}
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops take priority. Only an empty list reaches the one-item fallback
			// below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
