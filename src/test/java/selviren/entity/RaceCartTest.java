/*
 * Checks the six cart entity types. A right-click seats the player, and a rider's look and inputs
 * steer the cart. An unridden cart moves as a plain mob. Certain damage sources are refused while
 * damage from a player lands, and the despawn checks hold for any value.
 */
package selviren.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

class RaceCartTest {
	static final String[] CARTS = { "racecart", "greenr", "oranger", "purpler", "redr", "yellowr" };

	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	static CreatureEntity cart(String name, World world) {
		return (CreatureEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cazfps_minigames_maker:" + name)).func_200721_a(world);
	}

	/** A player's right-click, as each cart answers it. */
	static boolean rightClick(CreatureEntity cart, ServerPlayerEntity player) {
		try {
			// func_184645_a is found by its public signature on the cart's runtime class, so each
			// cart must have it publicly. Reflection failures become assertion errors.
			return (boolean) cart.getClass().getMethod("func_184645_a", net.minecraft.entity.player.PlayerEntity.class, Hand.class).invoke(cart, player, Hand.MAIN_HAND);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void aRiderMountsAndSteersTheCart() {
		for (String name : CARTS) {
			World world = new World(false);
			CreatureEntity cart = cart(name, world);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			// The click must return true and leave the player riding the cart and listed as its
			// first passenger.
			assertTrue(rightClick(cart, player), name);
			assertSame(cart, player.func_184187_bx(), name);
			assertSame(player, cart.func_184188_bt().get(0), name);
			// The rider's yaw and pitch are set to 90 and 40, and its two input fields to 1 and
			// 0.5, before one cart tick.
			player.field_70177_z = 90;
			player.field_70125_A = 40;
			player.field_191988_bg = 1;
			player.field_70702_br = 0.5F;
			cart.func_70071_h_();
			// The cart copies the rider's yaw of 90 and takes half its pitch, so 40 becomes 20.
			assertEquals(90, cart.field_70177_z, 1e-6, name);
			assertEquals(20, cart.field_70125_A, 1e-6, name);
			assertEquals(90, cart.field_70761_aq, 1e-6, name);
			// After a ridden tick field_70138_W must be 1.0; the unridden case below sees it put
			// back to 0.5.
			assertEquals(1.0F, cart.field_70138_W, name);
			assertEquals(-0.2, cart.func_226277_ct_(), 1e-6, name);
			assertEquals(0.1, cart.func_226281_cx_(), 1e-6, name);
			// The cart's position values of -0.2 and 0.1 give 0.2² + 0.1² = 0.05, so the expected
			// value is 0.4 × sqrt(0.05) × 4 ≈ 0.358.
			assertEquals(0.4 * Math.sqrt(0.05) * 4, cart.field_70721_aZ, 1e-6, name);
		}
	}

	@Test
	void unriddenTheCartMovesAsAPlainMob() {
		World world = new World(false);
		CreatureEntity cart = cart("purpler", world);
		// field_70138_W is raised first so the check can see unridden travel set it back to 0.5.
		cart.field_70138_W = 1.0F;
		cart.func_70659_e(0.1F);
		cart.func_213352_e(new Vec3d(0, 0, 1));
		assertEquals(0.5F, cart.field_70138_W);
		assertEquals(0.02F, cart.field_70747_aH);
		// Input (0, 0, 1) at the 0.1 passed to func_70659_e is expected to move the cart 0.1 along
		// that coordinate.
		assertEquals(0.1, cart.func_226281_cx_(), 1e-6);
	}

	@Test
	void itRefusesArrowsPotionsAndTheFixedSourcesAndNeverDespawns() {
		World world = new World(false);
		EntityType<ArrowEntity> arrows = EntityType.Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_206830_a("arrow");
		EntityType<PotionEntity> potions = EntityType.Builder.<PotionEntity>func_220322_a(PotionEntity::new, EntityClassification.MISC).func_206830_a("potion");
		for (String name : CARTS) {
			CreatureEntity cart = cart(name, world);
			// Refused are damage from an arrow entity, from a thrown potion entity, and three
			// fixed DamageSource constants. Each call must return false and leave health at 5.
			for (DamageSource refused : new DamageSource[] { new EntityDamageSource("arrow", arrows.func_200721_a(world)),
					new EntityDamageSource("thrown", potions.func_200721_a(world)), DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e })
				assertFalse(cart.func_70097_a(refused, 2), name + " " + refused.field_76373_n);
			assertEquals(5, cart.func_110143_aJ(), 1e-6, name);
			// Damage of 2 from a player source must be accepted, taking health from 5 to 3.
			assertTrue(cart.func_70097_a(new EntityDamageSource("player", new ServerPlayerEntity(world)), 2), name);
			assertEquals(3, cart.func_110143_aJ(), 1e-6, name);
			// func_213397_c must be false for both 0 and 1000, and func_104002_bU true, for the
			// cart to stay regardless of distance.
			assertFalse(cart.func_213397_c(0), name);
			assertFalse(cart.func_213397_c(1000), name);
			assertTrue(cart.func_104002_bU(), name);
		}
	}
}
