/*
 * Registers an unbreakable, fully lit block with no state properties, plus its item, in the shared
 * element lists. The item supplier reads the injected static block, so it must run after the block
 * is registered. The block accepts any plant, lets redstone attach on every side, and drops one
 * item of itself when the loot table yields nothing.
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
public class OrangeBlock extends SelviRenModElements.ModElement {
	@ObjectHolder("cazfps_minigames_maker:orange")
	public static final Block block = null;
	public OrangeBlock(SelviRenModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() runs inside this supplier, so calling it before the block is
		// injected throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CazfpsminigamesblocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
			public CustomBlock() {
				// Hardness -1.0F makes the block unbreakable by mining; 3.6E06F is its blast
				// resistance and 15 its light level.
				super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0F, 3.6E06F)
						.func_200951_a(15));
				setRegistryName("orange");
			}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_225543_m_(BlockState blockState) {
			return true;
		}
			@Override
			public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
					IPlantable plantable) {
				// Returns true for any plant and side, so plants can be placed on it anywhere.
				return true;
			}
			@Override
			public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
				return true;
			}
			@SuppressWarnings("deprecation")
			@Override
			public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
				// An empty loot result, such as when no table exists, falls through to dropping a
				// single block.
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				if (!dropsOriginal.isEmpty())
					return dropsOriginal;
				return Collections.singletonList(new ItemStack(this, 1));
			}
		}

}
