/*
 * Registers a full block named "fo" and its block item in the blocks item group. It reuses the
 * material, sound and property settings of its sibling blocks. Block and item are queued as
 * suppliers, and the item one reads the Forge-injected block field, so it must run after block
 * registration. CustomBlock supports any plant and any redstone connection, and drops one item of
 * itself when the loot table gives none.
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
public class FoBlock extends SelviRenModElements.ModElement {
	/**
	 * This holds the registered "fo" block once Forge injects it. Any read before that sees null.
	 */
	@ObjectHolder("cazfps_minigames_maker:fo")
	public static final Block block = null;
	public FoBlock(SelviRenModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item's registry name is taken from the block, so both share "fo".
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CazfpsminigamesblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0F, 3.6E06F).func_200951_a(15));
			setRegistryName("fo");
		}
		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState state) {
			return true;
		}
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// This returns true for every plantable and direction.
			return true;
		}
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The fallback below runs only when the loot result is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
