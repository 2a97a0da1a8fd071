/*
 * Checks the four gun items by firing them in a test World: each test places a player at the
 * origin with a gun from the Forge registries, fires through fire(), then inspects the world's
 * entity and sound lists and the stacks involved. The cases are survival ammo use, creative and
 * client-side firing, the bow-like draw, which bullet stack is spent first, and what a bullet does
 * on hitting the ground or a cart.
 */
package selviren.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import selviren.block.RoadBlock;
import selviren.entity.RacecartEntity;

class GunTest {
	/**
	 * Each name is also the suffix of its bullet entity id, entitybullet + name, which the
	 * survival test checks.
	 */
	static final String[] GUNS = { "redgun", "orangegun", "yellowgun", "purplegun" };

	@BeforeAll
	static void load() throws Exception {
		// Runs once before all tests; every registry lookup below expects the items, entity types
		// and sounds to be present afterwards.
		StandInLauncher.load();
	}

	static Item gun(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("cazfps_minigames_maker:" + name));
	}

	/** A player at the origin looking a little west of south and slightly down, holding the gun. */
	static ServerPlayerEntity player(World world, ItemStack gun, boolean creative) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Entity's look formula turns yaw 30 and pitch 10 into about (-0.492, -0.174, 0.853), that
		// is -sin30·cos10, -sin10, cos30·cos10.
		player.field_70177_z = 30;
		player.field_70125_A = 10;
		player.field_71075_bZ.field_75098_d = creative;
		player.func_184611_a(Hand.MAIN_HAND, gun);
		return player;
	}

	/** Starts using the gun and releases it at once. */
	static void fire(World world, ServerPlayerEntity player) {
		ItemStack gun = player.func_184586_b(Hand.MAIN_HAND);
		// A shot is this pair of calls on the main-hand stack with no tick between them, the
		// second passing 0 as its last argument.
		gun.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		gun.func_77973_b().func_77615_a(gun, world, player, 0);
	}

	@Test
	void aSurvivalShotSpendsABulletAndLaunchesOneAlongTheLook() {
		for (String name : GUNS) {
			// A fresh World per gun means index 0 is this gun's bullet; the name labels any
			// failure.
			World world = new World(false);
			ItemStack gun = new ItemStack(gun(name), 1);
			ServerPlayerEntity player = player(world, gun, false);
			ItemStack bullets = new ItemStack(BulletsItem.item, 5);
			// The bullets sit in inventory slot 7, not in a hand, so the gun has to find them
			// there.
			player.field_71071_by.field_70462_a.set(7, bullets);
			fire(world, player);
			assertEquals(1, world.entities.size(), name);
			AbstractArrowEntity bullet = (AbstractArrowEntity) world.entities.get(0);
			assertEquals(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cazfps_minigames_maker:entitybullet" + name)), bullet.func_200600_R(), name);
			// For the angles set in player() this is about (-3.939, -1.389, 6.823).
			Vec3d expected = player.func_70040_Z().func_186678_a(8);
			assertEquals(expected.field_72450_a, bullet.func_213322_ci().field_72450_a, 1e-9, name);
			assertEquals(expected.field_72448_b, bullet.func_213322_ci().field_72448_b, 1e-9, name);
			assertEquals(expected.field_72449_c, bullet.func_213322_ci().field_72449_c, 1e-9, name);
			assertEquals(0.4, bullet.func_70242_d(), 1e-9, name);
			assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, bullet.field_70251_a, name);
			assertEquals(1, world.sounds.size(), name);
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cazfps_minigames_maker:gunshot")), world.sounds.get(0).sound, name);
			assertEquals(0, world.sounds.get(0).x, 1e-9, name);
			// One shot: gun damage 0 to 1, bullets 5 to 4.
			assertEquals(1, gun.func_77952_i(), name);
			assertEquals(4, bullets.func_190916_E(), name);
		}
	}

	@Test
	void aCreativeShotNeedsNoBulletAndSpendsNone() {
		World world = new World(false);
		// No bullets anywhere, so the shot rests on the creative flag alone.
		ServerPlayerEntity player = player(world, new ItemStack(gun("yellowgun"), 1), true);
		fire(world, player);
		assertEquals(1, world.entities.size());
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) world.entities.get(0)).field_70251_a);
	}

	@Test
	void nothingHappensWithoutBulletsInSurvivalOrOnTheClient() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, new ItemStack(gun("redgun"), 1), false);
		fire(world, player);
		// A client World; its player is creative and holds bullets in slot 0, so the client side
		// is what the test expects to stop this shot.
		World client = new World(true);
		ServerPlayerEntity clientPlayer = player(client, new ItemStack(gun("orangegun"), 1), true);
		clientPlayer.field_71071_by.field_70462_a.set(0, new ItemStack(BulletsItem.item, 5));
		fire(client, clientPlayer);
		for (World w : new World[] { world, client }) {
			assertTrue(w.entities.isEmpty());
			assertTrue(w.sounds.isEmpty());
		}
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertEquals(5, clientPlayer.field_71071_by.field_70462_a.get(0).func_190916_E());
	}

	@Test
	void startingToUseAGunDrawsItLikeABow() {
		World world = new World(false);
		ItemStack gun = new ItemStack(gun("purplegun"), 1);
		// Main hand empty, gun in the off hand, so the draw must use the hand passed in.
		ServerPlayerEntity player = player(world, ItemStack.field_190927_a, false);
		player.func_184611_a(Hand.OFF_HAND, gun);
		ActionResult<ItemStack> result = gun.func_77973_b().func_77659_a(world, player, Hand.OFF_HAND);
		assertEquals(ActionResultType.SUCCESS, result.func_188397_a());
		assertSame(gun, result.func_188398_b());
		assertEquals(Hand.OFF_HAND, player.func_184600_cs());
		assertEquals(UseAction.BOW, gun.func_77973_b().func_77661_b(gun));
		assertEquals(72000, gun.func_77973_b().func_77626_a(gun));
	}

	@Test
	void heldBulletsAreSpentBeforeTheInventoryAndAnEmptiedSlotIsCleared() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, new ItemStack(gun("orangegun"), 1), false);
		ItemStack held = new ItemStack(BulletsItem.item, 1);
		ItemStack stored = new ItemStack(BulletsItem.item, 1);
		player.func_184611_a(Hand.OFF_HAND, held);
		// One bullet in the off hand, one in slot 0: the first shot must take the held one.
		player.field_71071_by.field_70462_a.set(0, stored);
		fire(world, player);
		assertTrue(held.func_190926_b());
		assertEquals(1, stored.func_190916_E());
		fire(world, player);
		// The emptied slot must hold the shared empty stack itself, not a stack counted 0.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(0));
		assertEquals(2, world.entities.size());
	}

	@Test
	void aBulletIsRemovedInTheGroundLeavesNoArrowCountAndShowsAsBullets() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, new ItemStack(gun("redgun"), 1), true);
		// Yaw 0 and pitch 0 aim straight along +z, toward the road block at z 20.
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		BlockState road = RoadBlock.block.func_176223_P();
		world.blocks.put(new BlockPos(0, 1, 20), road);
		fire(world, player);
		AbstractArrowEntity bullet = (AbstractArrowEntity) world.entities.get(0);
		assertSame(BulletsItem.item, ((RedgunItem.ArrowCustomEntity) bullet).func_184543_l().func_77973_b());
		bullet.func_70071_h_();
		// Alive after one tick, removed by the third instead of lingering as an arrow in the
		// ground.
		assertFalse(bullet.field_70128_L);
		bullet.func_70071_h_();
		bullet.func_70071_h_();
		assertTrue(bullet.field_70128_L);

		LivingEntity cart = (LivingEntity) RacecartEntity.entity.func_200721_a(world);
		cart.func_70107_b(0, 1.4, 10);
		world.func_217376_c(cart);
		fire(world, player);
		// Index 2 assumes the first bullet and the cart precede this bullet in world.entities.
		AbstractArrowEntity second = (AbstractArrowEntity) world.entities.get(2);
		second.func_70071_h_();
		second.func_70071_h_();
		assertTrue(second.field_70128_L);
		// Hitting the cart leaves its arrow count at 0.
		assertEquals(0, cart.func_85035_bI());
	}
}
