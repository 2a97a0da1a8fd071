/*
 * Checks the mod's block states: how placement sets FACING for the board, the nine axis blocks and
 * the ten horizontal ones, and how rotating and mirroring turn it. It also checks what each block
 * drops when broken, and that a horizontal facing rejects UP. Blocks are found by registry name,
 * and FACING is read by reflection from each block's class.
 */
package selviren.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

class BlockStateTest {
	/**
	 * Blocks whose FACING can take all six directions and is set from the clicked face.
	 */
	static final List<String> AXIS_BLOCKS = Arrays.asList("op", "poo", "pp", "ppg", "ppi", "ppp", "pppp", "prr", "pyy");
	/**
	 * Blocks whose FACING takes only horizontal values. Names must match the registry exactly,
	 * including roadrightattchedlines.
	 */
	static final List<String> HORIZONTAL_BLOCKS = Arrays.asList("race", "racestart", "road", "roadattachedlines", "roadleftattachedlines", "roadleftlines",
			"roadlines", "roadrightattchedlines", "roadrightlines", "roadwithoil");

	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cazfps_minigames_maker:" + name));
	}

	/** The facing of a state, read through the FACING property that the block's class declares. */
	static Direction facing(Block block, BlockState state) {
		return state.func_177229_b(facingProperty(block));
	}

	/**
	 * Every block checked must have a public static FACING field. A missing one becomes an
	 * AssertionError so the failing check shows the cause.
	 */
	static DirectionProperty facingProperty(Block block) {
		try {
			return (DirectionProperty) block.getClass().getField("FACING").get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Builds the placement context from a new player's yaw and pitch and the clicked face.
	 */
	static BlockItemUseContext placing(float yaw, float pitch, Direction face) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		return new BlockItemUseContext(player, face);
	}

	@Test
	void placementTakesTheFacingFromThePlacement() {
		// The clicked face is UP in all three board cases, so the expected results come only from
		// the look. Pitch 90 gives UP, yaw 90 gives EAST, and yaw 0 with pitch -10 gives NORTH.
		assertEquals(Direction.UP, facing(BoardBlock.block, BoardBlock.block.func_196258_a(placing(0, 90, Direction.UP))));
		assertEquals(Direction.EAST, facing(BoardBlock.block, BoardBlock.block.func_196258_a(placing(90, 0, Direction.UP))));
		assertEquals(Direction.NORTH, facing(BoardBlock.block, BoardBlock.block.func_196258_a(placing(0, -10, Direction.UP))));
		for (String name : AXIS_BLOCKS) {
			Block block = block(name);
			for (Direction face : Direction.values()) {
				// Axis blocks map the clicked face: WEST or EAST give UP, NORTH or SOUTH give
				// EAST, and UP or DOWN give SOUTH. Opposite faces therefore give the same facing.
				Direction expected = face == Direction.WEST || face == Direction.EAST ? Direction.UP
						: face == Direction.NORTH || face == Direction.SOUTH ? Direction.EAST : Direction.SOUTH;
				assertEquals(expected, facing(block, block.func_196258_a(placing(0, 0, face))), name + " on " + face);
			}
		}
		for (String name : HORIZONTAL_BLOCKS) {
			Block block = block(name);
			// Horizontal blocks ignore pitch and the clicked face. Yaw 0 gives NORTH even at pitch
			// 60, and yaw -100 gives WEST even on a DOWN face.
			assertEquals(Direction.NORTH, facing(block, block.func_196258_a(placing(0, 60, Direction.UP))), name);
			assertEquals(Direction.WEST, facing(block, block.func_196258_a(placing(-100, 0, Direction.DOWN))), name);
		}
	}

	@Test
	void rotatingAndMirroringTurnTheFacing() {
		for (String name : HORIZONTAL_BLOCKS) {
			Block block = block(name);
			BlockState north = block.func_176223_P();
			// The default state is treated as facing NORTH. A clockwise quarter turn gives EAST
			// and a counter-clockwise one gives WEST; LEFT_RIGHT mirrors it to SOUTH and
			// FRONT_BACK leaves it NORTH.
			assertEquals(Direction.EAST, facing(block, north.func_185907_a(Rotation.CLOCKWISE_90)), name);
			assertEquals(Direction.WEST, facing(block, north.func_185907_a(Rotation.COUNTERCLOCKWISE_90)), name);
			assertEquals(Direction.SOUTH, facing(block, block.func_185471_a(north, Mirror.LEFT_RIGHT)), name);
			assertEquals(Direction.NORTH, facing(block, block.func_185471_a(north, Mirror.FRONT_BACK)), name);
		}
		BlockState boardUp = BoardBlock.block.func_176223_P().func_206870_a(BoardBlock.CustomBlock.FACING, Direction.UP);
		// The board keeps UP under rotation. WEST turns clockwise to NORTH and mirrors across
		// FRONT_BACK to EAST.
		assertEquals(Direction.UP, facing(BoardBlock.block, boardUp.func_185907_a(Rotation.CLOCKWISE_90)));
		BlockState boardWest = BoardBlock.block.func_176223_P().func_206870_a(BoardBlock.CustomBlock.FACING, Direction.WEST);
		assertEquals(Direction.NORTH, facing(BoardBlock.block, boardWest.func_185907_a(Rotation.CLOCKWISE_90)));
		assertEquals(Direction.EAST, facing(BoardBlock.block, BoardBlock.block.func_185471_a(boardWest, Mirror.FRONT_BACK)));
		for (String name : AXIS_BLOCKS) {
			Block block = block(name);
			DirectionProperty facing = facingProperty(block);
			BlockState east = block.func_176223_P().func_206870_a(facing, Direction.EAST);
			BlockState down = block.func_176223_P().func_206870_a(facing, Direction.DOWN);
			BlockState north = block.func_176223_P().func_206870_a(facing, Direction.NORTH);
			// For axis blocks, rotation is expected to pass through the vertical. EAST
			// counter-clockwise becomes UP, DOWN clockwise becomes WEST, NORTH clockwise stays
			// NORTH, and EAST by 180 stays EAST.
			assertEquals(Direction.UP, facing(block, east.func_185907_a(Rotation.COUNTERCLOCKWISE_90)), name);
			assertEquals(Direction.WEST, facing(block, down.func_185907_a(Rotation.CLOCKWISE_90)), name);
			assertEquals(Direction.NORTH, facing(block, north.func_185907_a(Rotation.CLOCKWISE_90)), name);
			assertEquals(Direction.EAST, facing(block, east.func_185907_a(Rotation.CLOCKWISE_180)), name);
		}
	}

	@Test
	void breakingDropsTheBlockItself() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Every registered block in its default state, with an empty loot context, must drop
			// exactly one of its own item.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder());
			assertEquals(1, drops.size(), block.toString());
			assertEquals(block.func_199767_j(), drops.get(0).func_77973_b(), block.toString());
			assertEquals(1, drops.get(0).func_190916_E(), block.toString());
		}
		for (String slab : new String[] { "fgs", "fns", "fos" }) {
			// A doubled fgs, fns or fos slab must drop a stack of two instead of one.
			BlockState doubled = block(slab).func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE);
			assertEquals(2, block(slab).func_220076_a(doubled, new LootContext.Builder()).get(0).func_190916_E(), slab);
		}
	}

	@Test
	void aHorizontalFacingRefusesUp() {
		Block road = block("road");
		// UP is outside a horizontal FACING property's values, so setting it must throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> road.func_176223_P().func_206870_a(RoadBlock.CustomBlock.FACING, Direction.UP));
	}
}
