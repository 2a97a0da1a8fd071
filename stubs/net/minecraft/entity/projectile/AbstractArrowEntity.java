// Stand-in for the host (Minecraft 1.15.2), not its code: an arrow made by its shooter, flying along its motion
// (no gravity or drag); it sticks in the first block of the world on its way, or hits the first living entity.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	private static final Random RANDOM = new Random();
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		this.func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eye height; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		// The host starts the arrow 0.1 below the eyes, not at eye height exactly.
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e(), shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	/** Sets the motion along the direction at the given speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// A zero direction gives NaN here, where the host normalizes it to a zero vector; the host
		// also sets the arrow's yaw and pitch from the motion.
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * inaccuracy;
		this.func_213317_d(new Vec3d(x / length + RANDOM.nextGaussian() * spread, y / length + RANDOM.nextGaussian() * spread, z / length + RANDOM.nextGaussian() * spread)
				.func_186678_a(velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		int steps = (int) Math.ceil(motion.func_72433_c() / 0.25);
		for (int step = 1; step <= steps; step++) {
			Vec3d at = new Vec3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()).func_72441_c(motion.field_72450_a * step / steps,
					motion.field_72448_b * step / steps, motion.field_72449_c * step / steps);
			if (field_70170_p.blocks.containsKey(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c))) {
				this.func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
				this.func_213317_d(new Vec3d(0, 0, 0));
				this.field_70254_i = true;
				return;
			}
			for (Entity entity : field_70170_p.entities) {
				if (entity instanceof LivingEntity && entity != this && entity != shooter && entity.func_70089_S() && entity.func_174813_aQ().func_72318_a(at)) {
					LivingEntity living = (LivingEntity) entity;
					// No damage, knockback or critical bonus is dealt here, where the host hurts
					// the target by the arrow's speed times its damage.
					living.func_85034_r(living.func_85035_bI() + 1);
					this.func_184548_a(living);
					this.func_70106_y();
					return;
				}
			}
		}
		this.func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
