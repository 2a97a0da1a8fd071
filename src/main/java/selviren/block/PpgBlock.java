/*
 * Registers an unbreakable, fully lit, non-solid block with a six-way FACING property, plus its
 * item, and gives it a render layer in client setup. The item supplier and clientLoad both read
 * the injected static block, so registration must come first. Placement takes FACING from the axis
 * of the clicked face, and quarter turns remap it. The block is not a normal cube, lets skylight
 * through, and drops one of itself when the loot table yields nothing.
 */
package selviren.block;

import selviren.SelviRenModElements;
import selviren.itemgroup.CazfpsminigamesblocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@SelviRenModElements.ModElement.Tag
public class PpgBlock extends SelviRenModElements.ModElement {
	@ObjectHolder("cazfps_minigames_maker:ppg")
	public static final Block block = null;
	public PpgBlock(SelviRenModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() runs inside the supplier, so calling it before injection throws
		// a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CazfpsminigamesblocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Relies on the injected block field being set before client setup runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
			public CustomBlock() {
				super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1.0F, 3.6E06F)
						.func_200951_a(15).func_226896_b_());
				// SOUTH is the default facing, matching what a click on a top or bottom face gives
				// at placement.
				this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
				setRegistryName("ppg");
			}
		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_225543_m_(BlockState blockState) {
			return true;
		}
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// False for every state and position, so the block never counts as a full normal cube.
			return false;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// True lets skylight pass down through the block at any position.
			return true;
		}
			@Override
			protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
				// With FACING as the only property, each direction is one state.
				builder.func_206894_a(new IProperty[]{FACING});
			}
			// A quarter turn swaps the horizontal east/west facing with the vertical one
			public BlockState func_185499_a(BlockState state,Rotation rot) {
				// NONE and CLOCKWISE_180 bypass this branch and return the state unchanged.
				if(rot == Rotation.CLOCKWISE_90||rot == Rotation.COUNTERCLOCKWISE_90) {
					if(state.func_177229_b(FACING) == Direction.WEST ||state.func_177229_b(FACING) ==Direction.EAST) {
						return state.func_206870_a(FACING,Direction.UP);
					}else if(state.func_177229_b(FACING) == Direction.UP ||state.func_177229_b(FACING) ==Direction.DOWN) {
						return state.func_206870_a(FACING,Direction.WEST);
					}
				}
				// NORTH and SOUTH come through unchanged; EAST turned twice goes to UP and then
				// WEST rather than back to EAST.
				return state;
			}
			// The facing follows the axis of the clicked face
			public BlockState func_196258_a(BlockItemUseContext context) {
				Direction facing = context.func_196000_l();
				
				// Example: an east face gives UP, a north face gives EAST, and a top or bottom
				// face takes the else branch and gives SOUTH.
				if(facing == Direction.WEST || facing == Direction.EAST) {
					facing = Direction.UP;
				}else if(facing == Direction.NORTH || facing == Direction.SOUTH) {
					facing = Direction.EAST;
				}else {
					facing = Direction.SOUTH;
				}
				return this.func_176223_P().func_206870_a(FACING,facing);
			}
			@Override
			public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
					IPlantable plantable) {
				// Accepts any plant on any side.
				return true;
			}
			@Override
			public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
				// Redstone can connect on every side.
				return true;
			}
			@SuppressWarnings("deprecation")
			@Override
			public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
				// A non-empty loot result is returned; an empty one, as with no loot table,
				// becomes a single dropped block.
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				if (!dropsOriginal.isEmpty())
					return dropsOriginal;
				return Collections.singletonList(new ItemStack(this, 1));
			}
		}

}
