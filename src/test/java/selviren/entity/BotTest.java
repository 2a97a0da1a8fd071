/*
 * Checks the bot built from its registered type: its attribute values, and the goals and target
 * goals it adds with their priorities. It also checks that its ranged attack fires a yellow gun
 * bullet and a gunshot sound, and when the ranged goal keeps running. Finally it checks how the
 * move controller turns the bot, sets its speed and lifts it in water.
 */
package selviren.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import selviren.item.YellowgunItem;

class BotTest {
	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.load();
	}

	static MobEntity bot(World world) {
		return (MobEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cazfps_minigames_maker:bot")).func_200721_a(world);
	}

	static List<String> goals(GoalSelector selector) {
		// Anonymous goal classes are named by their superclass, so a subclassed goal still reads
		// as, for example, 1 RangedAttackGoal.
		return selector.goals.stream()
				.map(g -> g.priority + " " + (g.goal.getClass().isAnonymousClass() ? g.goal.getClass().getSuperclass() : g.goal.getClass()).getSimpleName())
				.collect(Collectors.toList());
	}

	@Test
	void attributesGoalsAndTargetsComeFromItsCode() {
		MobEntity bot = bot(new World(false));
		assertEquals(0.3, bot.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		assertEquals(10, bot.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), 1e-9);
		assertEquals(10, bot.func_110143_aJ(), 1e-6);
		assertEquals(0, bot.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-9);
		assertEquals(3, bot.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-9);
		// Entries are listed in the order they were added, not by priority, so RangedAttackGoal
		// sits last, at index 5.
		assertEquals(List.of("1 LeapAtTargetGoal", "4 MeleeAttackGoal", "5 WaterAvoidingRandomWalkingGoal", "7 LookRandomlyGoal", "8 SwimGoal",
				"1 RangedAttackGoal"), goals(bot.field_70714_bg));
		assertEquals(List.of("2 NearestAttackableTargetGoal", "3 NearestAttackableTargetGoal", "6 HurtByTargetGoal"), goals(bot.field_70715_bh));
		// Target goal priority 2 seeks PlayerEntity and priority 3 seeks ServerPlayerEntity.
		assertSame(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) bot.field_70715_bh.goals.get(0).goal).targetClass);
		assertSame(ServerPlayerEntity.class, ((NearestAttackableTargetGoal<?>) bot.field_70715_bh.goals.get(1).goal).targetClass);
	}

	@Test
	void itsRangedAttackFiresAYellowGunBulletAtTheTarget() {
		World world = new World(false);
		MobEntity bot = bot(world);
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		// Placing the target 10 along x makes +x the direction the bullet should travel.
		target.func_70107_b(10, 0, 0);
		((BotEntity.CustomEntity) bot).func_82196_d(target, 1);
		// One attack must spawn exactly one entity, the bullet.
		assertEquals(1, world.entities.size());
		YellowgunItem.ArrowCustomEntity bullet = (YellowgunItem.ArrowCustomEntity) world.entities.get(0);
		assertSame(YellowgunItem.arrow, bullet.func_200600_R());
		Vec3d motion = bullet.func_213322_ci();
		// The tolerance of 4 lets any speed from 4 to 12 pass.
		assertEquals(8, motion.func_72433_c(), 4);
		// tan 30° is about 0.577, so |z| below 0.58 times x keeps the motion within about 30
		// degrees of +x. This also fails whenever x is not positive.
		assertTrue(Math.abs(motion.field_72449_c) < motion.field_72450_a * 0.58, "within 30 degrees of the target: " + motion);
		assertEquals(new ResourceLocation("cazfps_minigames_maker:gunshot"), world.sounds.get(0).sound.getRegistryName());
	}

	@Test
	void itsRangedGoalHoldsWhileTheTargetLives() {
		World world = new World(false);
		MobEntity bot = bot(world);
		// Index 5 is the RangedAttackGoal, the last goal added.
		RangedAttackGoal ranged = (RangedAttackGoal) bot.field_70714_bg.goals.get(5).goal;
		// With no target the goal must not continue. After the player is passed to func_70624_b it
		// continues, and after func_70106_y is called on the player it stops again.
		assertFalse(ranged.func_75253_b());
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		bot.func_70624_b(target);
		assertTrue(ranged.func_75253_b());
		target.func_70106_y();
		assertFalse(ranged.func_75253_b());
	}

	@Test
	void itsMoveControllerSteersTowardTheTargetAndLiftsItInWater() {
		World world = new World(false);
		MobEntity bot = bot(world);
		// The destination is 10 across and 4 up from the bot, at a distance of sqrt(10² + 4²) =
		// sqrt(116), about 10.77.
		bot.func_70661_as().func_75484_a(new Path(new BlockPos(10, 4, 0)), 1);
		bot.func_70605_aq().func_75642_a(10, 4, 0, 1);
		bot.func_70605_aq().func_75641_c();
		assertEquals(-90, bot.field_70177_z, 1e-4);
		assertEquals(-90, bot.field_70761_aq, 1e-4);
		assertEquals(0.0375, bot.func_70689_ay(), 1e-6);
		// Vertical motion is expected as speed times the upward share of the distance, times 0.1:
		// 0.0375 × 4 / 10.77 × 0.1 ≈ 0.00139.
		assertEquals(0.0375 * 4 / Math.sqrt(116) * 0.1, bot.func_213322_ci().field_72448_b, 1e-7);

		MobEntity idle = bot(world);
		idle.func_70659_e(0.5F);
		// With water at (0, 1, 0) and no move target, the speed of 0.5 set above must drop to 0
		// and the upward motion must be 0.005.
		world.fluids.put(new BlockPos(0, 1, 0), Fluids.field_204546_a);
		idle.func_70605_aq().func_75641_c();
		assertEquals(0, idle.func_70689_ay());
		assertEquals(0.005, idle.func_213322_ci().field_72448_b, 1e-9);
	}
}
