/*
 * Registers a slab named "fgs" and its block item in the blocks item group. It uses the same
 * material, sound and property values as the full blocks next to it. The deferred item supplier
 * reads the Forge-injected block field after registration. CustomBlock extends SlabBlock, so it
 * has bottom, top and double states. It accepts any plant and redstone from every side. Its drop
 * fallback counts a double slab as two items.
 */
package selviren.block;

import selviren.SelviRenModElements;
import selviren.itemgroup.CazfpsminigamesblocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ObjectHolder;

@SelviRenModElements.ModElement.Tag
public class FgsBlock extends SelviRenModElements.ModElement {
	/**
	 * Forge sets this after the registry event. The path has to match "fgs" from the constructor,
	 * or the field stays null.
	 */
	@ObjectHolder("cazfps_minigames_maker:fgs")
	public static final Block block = null;
	public FgsBlock(SelviRenModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier delays reading block until after injection. Reading it earlier would pass
		// null into the item and throw on getRegistryName.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CazfpsminigamesblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0F, 3.6E06F).func_200951_a(15));
			setRegistryName("fgs");
		}
		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState state) {
			return true;
		}
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// This is true for every plant and face, including the top and bottom halves of the
			// slab.
			return true;
		}
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are used as-is whenever there are any.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: a DOUBLE slab state drops a stack of 2, while a TOP or BOTTOM state drops
			// 1, so breaking a full double slab gives back both halves.
			return Collections.singletonList(new ItemStack(this, (state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE) ? 2 : 1));
		}
	}
}
